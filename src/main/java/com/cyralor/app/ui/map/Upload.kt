/*
 * onAction uploads this route while Authorizing; otherwise it shows an UploadPrompt first.
 */
package com.cyralor.app.ui.map

import app.trail.TrailDetails as Route

data class Upload(
    val route: Route
) : MapAction
