package app.reflect;

/**
 * An entry that knows its count. ListAccessLambda's kinds 4 and up read the count of a list's first entry.
 */
public interface CountedEntry {
    int count();
}
