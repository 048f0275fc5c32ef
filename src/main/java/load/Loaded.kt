package load

import app.result.DataResult

/** A load that delivered: [value] is the list it gave (the help centre's categories, ...). */
data class Loaded(val value: List<Any?>) : DataResult

/** A load that failed with [error]; the home screen offers to retry it. */
data class LoadFailed(val error: Throwable) : DataResult
