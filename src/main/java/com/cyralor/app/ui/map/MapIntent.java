/*
 * Marker supertype for map intents such as DismissState, ShowLegend, ShowMapStyles and MapAction;
 * it has no members.
 */
package com.cyralor.app.ui.map;

public interface MapIntent {
}
