/*
 * SdkException that makes checkResult reset remoteConfig to DEFAULT instead of failing.
 */
package app.map.route;

public final class ForbiddenException extends SdkException {

    public ForbiddenException(String message) {
        super(message);
    }
}
