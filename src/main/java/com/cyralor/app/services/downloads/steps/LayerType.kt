package com.cyralor.app.services.downloads.steps

/** Which offline pack of a state a pack step downloads. */
enum class LayerType {
    BASEMAP,
    COMBINED_PUBLIC,
    COMBINED_PUBLISHED,
    COMBINED_UNPUBLISHED
}
