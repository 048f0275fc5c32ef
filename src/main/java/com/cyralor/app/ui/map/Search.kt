/*
 * A BaseMapAction data class holding one SearchState as its state.
 */
package com.cyralor.app.ui.map

import search.SearchState

data class Search(
    val state: SearchState,
) : BaseMapAction()
