/*
 * Static helpers that set or clear bit 10 or bit 0 in an Integer flag word and return the result
 * as a new Integer.
 */
package de.eltetro.flags;

public class BitFlags {

    public static Integer setBit10(Integer flags) {
        // ORs in 1024, so 0 becomes 1024. A null argument throws NullPointerException when it is
        // unboxed.
        return flags | (1 << 10);
    }

    public static Integer clearBit10(Integer flags) {
        return flags & ~(1 << 10);
    }

    public static Integer setBit0(Integer flags) {
        return flags | (1 << 0);
    }

    public static Integer clearBit0(Integer flags) {
        return flags & ~(1 << 0);
    }
}
