package app.task;

/**
 * The log SDK's identity in what it sends: the app key and the SDK's kind number.
 */
public final class SdkInfo {
    public final String appKey;
    public final int kind;

    public SdkInfo(String appKey, int kind) {
        this.appKey = appKey;
        this.kind = kind;
    }
}
