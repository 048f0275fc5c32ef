// Stands in for a piece of the Bugfender log SDK that the tree's copy of it (app/map/route) lacks; the SDK is
// not served and its log server can't be had. Written from SdkTask's and AuthStepState's calls.
package app.map.route;

/**
 * The log SDK's checked failure of a sync step (AuthStepState.checkResult turns an SdkException
 * into it), which stops the remaining steps and reschedules them with backoff.
 */
public final class NavigationOverlay extends Exception {
}
