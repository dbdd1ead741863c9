/*
 * Immutable tuple of five nullable strings with value equality. equals compares the parts in order
 * and stops at the first mismatch; hashCode combines them with the usual multiply-by-31 scheme,
 * where null counts as 0.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.util.Util;

public final class StringQuintuple {
    @Nullable
    public final String part1;
    @Nullable
    public final String part2;
    @Nullable
    public final String part3;
    @Nullable
    public final String part4;
    @Nullable
    public final String part5;

    public StringQuintuple(@Nullable String part1, @Nullable String part2, @Nullable String part3, @Nullable String part4, @Nullable String part5) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StringQuintuple)) {
            return false;
        } else {
            StringQuintuple other = (StringQuintuple)o;
            // Util.areEqual treats two nulls as equal and one null as unequal, so null parts in
            // the same positions still match.
            return !Util.areEqual(this.part1, other.part1) ? false : (!Util.areEqual(this.part2, other.part2) ? false : (!Util.areEqual(this.part3, other.part3) ? false : (!Util.areEqual(this.part4, other.part4) ? false : Util.areEqual(this.part5, other.part5))));
        }
    }

    /**
     * Starts from 17, then for each part adds its hash and multiplies by 31, except after the last
     * part. The variables hash and nextHash swap roles partway through, but the math stays the
     * same. All parts null gives 527*31*31*31*31 = 486695567; larger values wrap as int overflow.
     */
    @Override
    public int hashCode() {
        String value = this.part1;
        int lastHash = 0;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        hash = (17 * 31 + hash) * 31;
        value = this.part2;
        int nextHash;
        if (value != null) {
            nextHash = value.hashCode();
        } else {
            nextHash = 0;
        }

        hash = (hash + nextHash) * 31;
        value = this.part3;
        if (value != null) {
            nextHash = value.hashCode();
        } else {
            nextHash = 0;
        }

        nextHash = (hash + nextHash) * 31;
        value = this.part4;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        hash = (nextHash + hash) * 31;
        value = this.part5;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return hash + lastHash;
    }
}
