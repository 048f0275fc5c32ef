/*
 * Unchecked message-only error outside SdkException, so checkResult ignores it.
 */
package app.map.route;

public final class ConfigException extends SdkRuntimeException {

    public ConfigException(String message) {
        super(message);
    }
}
