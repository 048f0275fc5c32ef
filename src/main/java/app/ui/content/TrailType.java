/*
 * Interface for trail types that give a display string through getValue; its constant INSTANCE is
 * FilterDefaults.INSTANCE.
 */
package app.ui.content;

public interface TrailType {
    public static final FilterDefaults INSTANCE = FilterDefaults.INSTANCE;

    String getValue();
}
