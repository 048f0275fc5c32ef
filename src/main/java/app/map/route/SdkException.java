/*
 * Base for SDK errors with a message or cause; checkResult maps non-forbidden ones to
 * NavigationOverlay.
 */
package app.map.route;

public class SdkException extends SdkRuntimeException {

    public SdkException(String message) {
        super(message);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
