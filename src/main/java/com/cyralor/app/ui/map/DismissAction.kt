package com.cyralor.app.ui.map

/** The review form's "close now" event: the fragment dismisses itself. */
object DismissAction : BaseMapAction()
