/*
 * Hilt-injectable view model with no constructor arguments that keeps one private string-keyed
 * map.
 */
package com.cyralor.app.ui.auth.signup

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class SignUpFormViewModel @Inject constructor() : BaseViewModel() {
    private val promptInputsMap = HashMap<String, Any>()
}
