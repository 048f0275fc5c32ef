// Stands in for a piece of the Bugfender log SDK that the tree's copy of it (app/map/route) lacks; the SDK is
// not served and its log server can't be had. Written from SdkTask's and AuthStepState's calls.
package app.map.route;

import app.core.HiltActivityDelegate;

/**
 * Registers the device with the log server (SdkTask kind 1, on the io executor): the server's answer
 * is the address of the device's logs, kept in the registration. Without a connection the device
 * stays unregistered.
 */
public final class CollectDeviceInfoTask implements Runnable {

    public final Clock client;
    public final ActionHandler deviceInfo;
    public final FaqScreenContinuation registration;
    public final HiltActivityDelegate callback;
    public final LogStorage storage;

    public CollectDeviceInfoTask(Clock client, ActionHandler deviceInfo, FaqScreenContinuation registration,
            HiltActivityDelegate callback, LogStorage storage) {
        this.client = client;
        this.deviceInfo = deviceInfo;
        this.registration = registration;
        this.callback = callback;
        this.storage = storage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            registration.deviceUrl = (String) client.request("device", deviceInfo);
        } catch (SdkException e) {
        }
    }
}
