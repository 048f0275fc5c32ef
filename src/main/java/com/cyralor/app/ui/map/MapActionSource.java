/*
 * Marker interface that makes map action sources StateSources, with no members of its own.
 */
package com.cyralor.app.ui.map;

import state.StateSource;

public interface MapActionSource extends StateSource {
}
