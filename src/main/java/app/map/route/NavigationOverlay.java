package app.map.route;

/**
 * The log SDK's checked failure of a sync step (AuthStepState.checkResult turns an SdkException
 * into it), which stops the remaining steps and reschedules them with backoff.
 */
public final class NavigationOverlay extends Exception {
}
