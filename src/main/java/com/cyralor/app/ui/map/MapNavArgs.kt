package com.cyralor.app.ui.map

/** The map's arguments for a folder: open it on the map. */
typealias MapNavArgs = OpenFolder
