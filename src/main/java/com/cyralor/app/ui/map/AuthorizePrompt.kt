package com.cyralor.app.ui.map

/**
 * The view model's name for the state Authorize sets: the Gaia upload with the account being
 * authorized (route, and prev to go back to). It is MapEventHandler kind 2's Authorizing, in which
 * an Upload uploads.
 */
typealias AuthorizePrompt = Authorizing
