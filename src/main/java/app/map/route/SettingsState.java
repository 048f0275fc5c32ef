package app.map.route;

/**
 * The log SDK's remote settings; entries are uploaded only while enabled.
 */
public final class SettingsState {

    public final boolean enabled;

    public SettingsState(boolean enabled) {
        this.enabled = enabled;
    }
}
