// Stand-in: LiveData's minified members d (getValue) and l (setValue), as the login form's sign-in
// steps call them.
package com.cyralor.app.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

internal fun <T> LiveData<T>.d(): T? = value

internal fun <T> MutableLiveData<T>.l(value: T?) {
    this.value = value
}
