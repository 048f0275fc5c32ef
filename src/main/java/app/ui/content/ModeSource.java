/*
 * Supplies a MapMode to callers. ActiveMode implements it by returning the mode it stores.
 */
package app.ui.content;

import com.cyralor.app.ui.map.MapMode;

public interface ModeSource {
    MapMode getMode();
}
