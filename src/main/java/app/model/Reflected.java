package app.model;

/**
 * An entry that holds one value. TrimmedListProvider's default modes give the value of the list's first entry.
 */
public interface Reflected {
    Object value();
}
