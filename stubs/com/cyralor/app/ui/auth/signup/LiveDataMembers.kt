// Stand-in: LiveData's minified members d (getValue) and l (setValue), as the sign-up form calls them.
package com.cyralor.app.ui.auth.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> LiveData<T>.d(): T? = value

fun <T> MutableLiveData<T>.l(value: T?) {
    this.value = value
}
