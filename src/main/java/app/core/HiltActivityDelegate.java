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

    /** The credential request's callback (the value) takes the error (DispatchingFunction0 kind 10). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onError(Throwable error) {
        ((androidx.credentials.CredentialManagerCallback) value).onError(error);
    }
}
