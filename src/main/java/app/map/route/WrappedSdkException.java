/*
 * Unchecked error wrapping a cause; not an SdkException, so checkResult ignores it.
 */
package app.map.route;

public final class WrappedSdkException extends SdkRuntimeException {

    public WrappedSdkException(Throwable cause) {
        super(cause);
    }
}
