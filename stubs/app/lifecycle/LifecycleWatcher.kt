// Stand-in: androidx.lifecycle's Observer under the made-up name app.lifecycle.LifecycleWatcher
// (named without type arguments).
package app.lifecycle

import androidx.lifecycle.Observer

typealias LifecycleWatcher = Observer<*>
