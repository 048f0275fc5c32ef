package com.cyralor.app.ui.map

/**
 * How the map camera follows the user: not at all, tracking with north up, tracking the GPS
 * course, or tracking the device heading.
 */
enum class MapMode {
    DEFAULT,
    TRACKING_NORTH,
    TRACKING_GPS,
    TRACKING_GPS_HEADING
}
