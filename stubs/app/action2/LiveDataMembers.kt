// Stand-in: LiveData's minified member j (removeObserver), as ActionCallback calls it.
package app.action2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

@Suppress("UNCHECKED_CAST")
fun LiveData<*>.j(observer: Observer<*>) = (this as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
