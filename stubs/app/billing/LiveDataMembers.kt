// Stands in for MutableLiveData's minified member i (androidx.lifecycle.J_2.i), as app.billing calls it:
// postValue, safe off the main thread.
package app.billing

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.i(value: T) = postValue(value)
