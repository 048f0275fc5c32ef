package com.cyralor.app.ui.map

import app.trail.TrailDetails

/**
 * Asks whether to upload the route to Gaia GPS; going back restores prev.
 */
data class UploadPrompt(
    val route: TrailDetails,
    override val prev: BaseMapAction?
) : BaseMapActionSource()
