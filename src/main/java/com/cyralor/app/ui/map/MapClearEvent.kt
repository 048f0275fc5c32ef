package com.cyralor.app.ui.map

/**
 * The review form's photo step is over (PhotoUploader's flow ended): the form toasts "Photos
 * uploaded", hides its progress and offers its button again.
 */
object MapClearEvent : BaseMapAction()
