package app.map.route;

/**
 * The log SDK's remote settings; entries are uploaded only while enabled.
 */
public final class SettingsState {

    /** The settings the SDK falls back to when the server refuses the app key: nothing uploaded. */
    public static final SettingsState DEFAULT = new SettingsState(false);

    public final boolean enabled;

    public SettingsState(boolean enabled) {
        this.enabled = enabled;
    }
}
