package com.cyralor.app.ui.map

/**
 * How the map camera follows the user: not at all, tracking with north up, or tracking the GPS
 * heading (MapModeMapping's three slots).
 */
enum class MapMode {
    DEFAULT,
    TRACKING_NORTH,
    TRACKING_GPS_HEADING;

    companion object {
        /** The name MapFragment and the navigation panel give north-up tracking. */
        val TRACKING_GPS: MapMode get() = TRACKING_NORTH
    }
}
