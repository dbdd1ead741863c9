/*
 * Judges two values equivalent when a function maps them to results that a second equivalence
 * finds equivalent. It hashes a value by hashing its mapped result with that same equivalence. Two
 * instances are equal when both their functions and their inner equivalences are equal.
 */
package unnamed;

import java.io.Serializable;

import javax.annotation.CheckForNull;

@DefaultNonNull
@at
@ElementTypesAreNonnullByDefault
public final class FunctionalEquivalence<F extends Object, T extends Object> extends Equivalence<F> implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Function<? super F, ? extends T> function;
    public final Equivalence<T> b;

    public FunctionalEquivalence(Function<? super F, ? extends T> function, Equivalence<T> equivalence) {
        this.function = Preconditions2.checkNotNull(function);
        this.b = Preconditions2.checkNotNull(equivalence);
    }

    @Override
    public boolean doEquivalent(F a, F b) {
        // The function runs on both arguments on every call, and its results are not kept.
        return this.b.equivalent(this.function.apply(a), this.function.apply(b));
    }

    @Override
    public int doHash(F a) {
        return this.b.hash(this.function.apply(a));
    }

    public boolean equals(@CheckForNull Object obj) {
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof FunctionalEquivalence) {
                FunctionalEquivalence<?, ?> that = (FunctionalEquivalence)obj;
                return this.function.equals(that.function) && this.b.equals(that.b);
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        return Objects3.hashCode(new Object[]{this.function, this.b});
    }

    public String toString() {
        String equivalenceString = String.valueOf(this.b);
        String functionString = String.valueOf(this.function);
        // 13 is the length of ".onResultOf(" plus ")", so the builder fits the result exactly: "E"
        // and "f" give "E.onResultOf(f)", 15 characters.
        return (new StringBuilder(13 + equivalenceString.length() + functionString.length())).append(equivalenceString).append(".onResultOf(").append(functionString).append(")").toString();
    }
}
