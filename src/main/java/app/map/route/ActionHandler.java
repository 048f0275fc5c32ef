/*
 * Immutable holder: the constructor copies its fourteen arguments into public final fields in the
 * same order, and nothing reassigns them afterwards, so one instance keeps the readings taken when
 * it was built.
 */
package app.map.route;

/**
 * The device description the log SDK sends with its session (LogClient.collectDeviceInfo).
 */
public final class ActionHandler {
    public final String deviceId;
    public final String deviceName;
    public final String model;
    public final String osVersion;
    public final String appVersion;
    public final String appBuild;
    public final String language;
    public final String timeZone;
    public final String platform;
    public final String appKey;
    public final String sdkBuild;
    /**
     * Byte counts are stored exactly as given; nothing checks that availableBytes stays within
     * totalBytes.
     */
    public final long totalBytes;
    public final long availableBytes;
    public final boolean testLab;

    /**
     * Most arguments are Strings passed by position, so two swapped String arguments still
     * compile; callers must keep this exact order.
     */
    public ActionHandler(String deviceId, String deviceName, String model, String osVersion, String appVersion,
            String appBuild, String language, String timeZone, String platform, String appKey, String sdkBuild,
            long totalBytes, long availableBytes, boolean testLab) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.model = model;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.language = language;
        this.timeZone = timeZone;
        this.platform = platform;
        this.appKey = appKey;
        this.sdkBuild = sdkBuild;
        this.totalBytes = totalBytes;
        this.availableBytes = availableBytes;
        this.testLab = testLab;
    }
}
