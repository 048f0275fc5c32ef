// Stands in for the minified AndroidX name `androidx.lifecycle.y_2`: LifecycleOwner.
package androidx.lifecycle

typealias y_2 = LifecycleOwner
