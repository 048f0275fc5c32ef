/*
 * Static table sized from HashCombiner.values(6), mapping index 0→4, 1→1, 2→5, 3→2, 4→3, 5→6; any
 * further indexes stay 0. The array needs at least six entries, since an out-of-range store throws
 * ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers don't catch.
 */
package app.map.route;

import app.util.HashCombiner;

// Fixed lookup table; entries not set below stay 0.
public abstract class EnumOrdinalMap {

    public static final int[] ordinalMap = new int[HashCombiner.values(6).length];

    static {
        try {
            ordinalMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[3] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[4] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[0] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            ordinalMap[2] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            ordinalMap[5] = 6;
        } catch (NoSuchFieldError e6) {
        }
    }
}
