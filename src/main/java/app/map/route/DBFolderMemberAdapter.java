package app.map.route;

import app.version.AppVersionInfo;
import java.util.Date;

/**
 * The session parameters the log SDK sends once at start (LogClient's SendTask): device, app
 * version, battery, storage and locale figures.
 */
public final class DBFolderMemberAdapter {
    public ActionHandler deviceInfo;
    public AppVersionInfo appVersion;
    public float batteryLevel;
    public long usedBytes;
    public Date timestamp;
    public String osVersion;
    public String language;
    public String timeZone;
    public long totalBytes;
    public long availableBytes;
    public int orientation;
    public String platform;
    public long startTimeMillis;
    public long sessionCount;
    public String deviceId;
}
