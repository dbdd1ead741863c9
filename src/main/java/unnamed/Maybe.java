package unnamed;

import java.util.NoSuchElementException;

/**
 * 表示可能存在，可能是空的对象。
 *
 * @param <T> 包装的值的类型
 */
public abstract class Maybe<T> {

    /**
     * A single empty instance shared by every type. Because get always throws, none() can cast it
     * to any Maybe<T>.
     */
    public static final Maybe<Object> NONE = new Maybe<Object>() {
        @Override
        public Object get() {
            throw new NoSuchElementException(".get call on None!");
        }

        @Override
        public boolean isNone() {
            return true;
        }
    };

    /**
     * 返回一个空的{@link Maybe}实例。
     *
     * @param <T> 引用值的类型。
     * @return 一个{@link Maybe}，其{@link #get()}表示调用是无效的。
     */
    @SuppressWarnings("unchecked")
    public static <T> Maybe<T> none() {
        return (Maybe<T>) NONE;
    }

    /**
     * 用指定的可空值生成一个{@link Maybe}实例。如果该引用值为可空，返回一个可空的{@link Maybe}实例，否则
     * 返回一个非空的{@link Maybe}。
     *
     * @param <T>   可选的引用值的类型。
     * @param value 要用{@link Maybe}表示的值。
     * @return 一个{@link Maybe}，表示给定的值。
     */
    public static <T> Maybe<T> of(T value) {
        // Null becomes none(), so a Some made here never holds null. The public Some constructor
        // does not check for null.
        return value == null ? none() : new Some<>(value);
    }

    /**
     * 返回此{@code Maybe}是否isNone。
     *
     * @return 如果是isNone，则为{@code true}，否则为{@code false}。
     */
    public abstract boolean isNone();

    /**
     * 返回此{@code Maybe}是否为Some。
     *
     * @return 是否为Some。
     */
    public boolean isSome() {
        return !isNone();
    }

    /**
     * 返回此{@code Maybe}包含的值。该方法只能在Some情况下使用。
     *
     * @return 此{@link Maybe}所包含的值。
     * @throws NoSuchElementException 如果这个{@code Maybe}是None则抛异常。
     */
    public abstract T get();

    @Override
    public String toString() {
        // Only NONE uses this version; Some overrides it.
        return "None";
    }

    // some nested child classes
    public static class Some<T> extends Maybe<T> {
        public final T value;

        public Some(T value) {
            this.value = value;
        }

        @Override
        public T get() {
            return value;
        }

        @Override
        public String toString() {
            return String.format("Some(%s)", value);
        }

        @Override
        public boolean isNone() {
            return false;
        }
    }
}
