package app.version;

import app.task.SdkInfo;

/**
 * The app's version name and build number as the log SDK reports them, with the SDK's identity.
 */
public final class AppVersionInfo {
    public final SdkInfo sdkInfo;
    public final String version;
    public final String build;

    public AppVersionInfo(SdkInfo sdkInfo, String version, String build) {
        this.sdkInfo = sdkInfo;
        this.version = version;
        this.build = build;
    }
}
