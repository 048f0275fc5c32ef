/*
 * SdkException built from a message; checkResult treats it as a generic failure.
 */
package app.map.route;

public final class ClientException extends SdkException {

    public ClientException(String message) {
        super(message);
    }
}
