/*
 * A BaseMapAction data class holding one Exception as its error.
 */
package com.cyralor.app.ui.map

data class ReviewAddFailed(
    val error: Exception,
) : BaseMapAction()
