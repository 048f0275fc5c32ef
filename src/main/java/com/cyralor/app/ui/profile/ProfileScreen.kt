/*
 * Adds nothing to BaseScreen; all of its behavior is inherited.
 */
package com.cyralor.app.ui.profile

import base.BaseScreen

class ProfileScreen : BaseScreen()
