package com.cyralor.app.ui.map

import app.reflect.Route

/**
 * Shows UploadPrompt first and uploads only while Authorizing.
 */
data class Upload(
    val route: Route
) : MapAction
