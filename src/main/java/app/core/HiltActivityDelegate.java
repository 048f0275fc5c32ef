package app.core;

/**
 * Holds one value for a job chosen by kind; kind 0 only holds it (e.g. the log SDK environment's
 * memory figures).
 */
public final class HiltActivityDelegate {

    public final Object value;
    public final int kind;

    public HiltActivityDelegate(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
