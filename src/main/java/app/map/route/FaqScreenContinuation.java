package app.map.route;

/**
 * The log SDK's device registration (LogClient's deviceInfoProvider): the address the server gave
 * this device's logs, null until a server has registered the device.
 */
public final class FaqScreenContinuation {

    public volatile String deviceUrl;
}
