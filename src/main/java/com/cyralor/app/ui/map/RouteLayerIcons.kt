package com.cyralor.app.ui.map

import app.map.route.RouteLayerStyler

/**
 * MapFragment loads the layers' images once the layers are added. The layers RouteLayerStyler
 * builds draw lines, circles and text only, so there is no image to add to the style.
 */
suspend fun RouteLayerStyler.loadIcons() = Unit
