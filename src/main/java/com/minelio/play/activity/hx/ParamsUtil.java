/*
 * Lazily created singleton that builds small generic holders for two or three values. Two-value
 * holders compare and hash by their fields, so they can serve as map keys. Three-value holders
 * keep Object identity equality.
 */
package com.minelio.play.activity.hx;

import java.util.Objects;

public class ParamsUtil {
    private ParamsUtil() {
    }

    private static ParamsUtil instace;

    public static ParamsUtil getInstance() {
        if (instace == null) {
            // The lock is taken only while the instance is missing; the second check stops two
            // threads that both saw null from creating two instances.
            synchronized (ParamsUtil.class) {
                if (instace == null) {
                    instace = new ParamsUtil();
                }
            }
        }
        return instace;
    }

    public <F, S> ParamsTwo<F, S> create(F first, S second) {
        return new ParamsTwo<>(first, second);
    }

    public <F, S, T> ParamsThree<F, S, T> create(F first, S second, T third) {
        return new ParamsThree<>(first, second, third);
    }

    public static class ParamsTwo<F, S> {
        public F first;
        public S second;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires the same runtime class, so an instance of a subclass never equals a plain
            // ParamsTwo.
            if (o == null || getClass() != o.getClass()) return false;
            ParamsTwo<?, ?> paramsTwo = (ParamsTwo<?, ?>) o;
            return Objects.equals(first, paramsTwo.first) &&
                    Objects.equals(second, paramsTwo.second);
        }

        @Override
        public int hashCode() {
            return Objects.hash(first, second);
        }

        /**
         * The constructor is package-private, so code outside this package builds pairs through
         * create.
         */
        ParamsTwo(F first, S second) {
            this.first = first;
            this.second = second;
        }
    }

    public static class ParamsThree<F, S, T> {
        public F first;
        public S second;
        public T third;

        public ParamsThree(F first, S second, T third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }
}
