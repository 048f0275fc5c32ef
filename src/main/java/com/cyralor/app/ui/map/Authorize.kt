/*
 * onAction shows an AuthorizePrompt for this route, returning to the state before it.
 */
package com.cyralor.app.ui.map

import app.trail.TrailDetails as Route

data class Authorize(
    val route: Route
) : MapAction
