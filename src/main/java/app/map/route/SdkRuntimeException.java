/*
 * Abstract unchecked root for every SDK error type here, forwarding message or cause to
 * RuntimeException.
 */
package app.map.route;

public abstract class SdkRuntimeException extends RuntimeException {

    public SdkRuntimeException(String message) {
        super(message);
    }

    public SdkRuntimeException(Throwable cause) {
        super(cause);
    }
}
