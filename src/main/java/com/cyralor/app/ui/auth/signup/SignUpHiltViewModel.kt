/*
 * Hilt-injectable view model with no dependencies and no members of its own.
 */
package com.cyralor.app.ui.auth.signup

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel class SignUpHiltViewModel @Inject constructor() : BaseViewModel()
