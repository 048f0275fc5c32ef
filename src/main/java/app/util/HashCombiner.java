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
}
