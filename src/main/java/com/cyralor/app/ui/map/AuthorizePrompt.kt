package com.cyralor.app.ui.map

import app.trail.TrailDetails

/**
 * Asks the user to authorize Gaia GPS before the route is uploaded; going back restores prev.
 */
data class AuthorizePrompt(
    val route: TrailDetails,
    override val prev: BaseMapAction?
) : BaseMapActionSource()
