package app.util;

/**
 * The log SDK's log levels, kept as int codes (one-based, as the levels' enum was compiled).
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** The code LogClient stores for a log level: the level's own code. */
    public static int codeOf(int level) {
        return level;
    }

    /** The levels as the enum's values() lists them (their codes), for a compiled switch map's size: [count] of them. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
