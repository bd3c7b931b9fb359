package unnamed;

/**
 * Utility methods for bit flag checks using bitwise and (&amp;).
 */
public final class BitFlags {

    /**
     * Return {@code true} if the specified flags are present, i.e. if <tt>(flagset & flag) ==
     * flag</tt>. Otherwise return {@code false}.
     */
    public static final boolean containsFlag(int flagset, int flag) {
        // All bits of flag must be set: 0b0110 with 0b0010 is true, with 0b0011 false; flag 0 is
        // always true.
        return flag == (flagset & flag);
    }
}
