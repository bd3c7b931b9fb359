/*
 * Defines an equality strategy with a matching hash. The final equivalent and hash methods settle
 * the same-reference and null cases before calling doEquivalent and doHash. Two serializable
 * singletons are provided: one uses equals and hashCode, and the other uses reference identity
 * with System.identityHashCode.
 */
package unnamed;

import java.io.Serializable;

public abstract class Equivalence<T> {

    public static Equivalence<Object> defaultEquality() {
        return EqualsEquivalence.INSTANCE;
    }

    public static Equivalence<Object> identityEquality() {
        return IdentityEquivalence.INSTANCE;
    }

    /**
     * The same reference, including two nulls, counts as equivalent. A single null does not. As a
     * result, doEquivalent only ever receives two distinct non-null values.
     */
    public final boolean equivalent(T a, T b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return doEquivalent(a, b);
    }

    public abstract boolean doEquivalent(T a, T b);

    public final int hash(T t) {
        // null hashes to 0, so doHash never receives null.
        if (t == null) {
            return 0;
        }
        return doHash(t);
    }

    public abstract int doHash(T t);

    public static final class EqualsEquivalence extends Equivalence<Object> implements Serializable {
        public static final long serialVersionUID = 1;

        public static final EqualsEquivalence INSTANCE = new EqualsEquivalence();

        @Override
        public boolean doEquivalent(Object a, Object b) {
            return a.equals(b);
        }

        @Override
        public int doHash(Object o) {
            return o.hashCode();
        }

        /**
         * Deserialization returns the shared instance, so only one instance of each kind is ever
         * in use.
         */
        private Object readResolve() {
            return INSTANCE;
        }
    }

    public static final class IdentityEquivalence extends Equivalence<Object> implements Serializable {
        public static final long serialVersionUID = 1;

        public static final IdentityEquivalence INSTANCE = new IdentityEquivalence();

        @Override
        public boolean doEquivalent(Object a, Object b) {
            // Returning false gives reference equality, because equivalent has already returned
            // true for the same reference.
            return false;
        }

        @Override
        public int doHash(Object o) {
            return System.identityHashCode(o);
        }

        private Object readResolve() {
            return INSTANCE;
        }
    }

}
