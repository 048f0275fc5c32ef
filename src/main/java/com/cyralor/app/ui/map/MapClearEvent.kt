package com.cyralor.app.ui.map

/**
 * The review form's "something went wrong" event: the form shows the error toast, hides its
 * progress and offers the save button again.
 */
object MapClearEvent : BaseMapAction()
