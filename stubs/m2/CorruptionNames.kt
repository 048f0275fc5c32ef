// Stands in for the minified DataStore names under `m2`: `b` = CorruptionException (served), `c_2` = the
// CorruptionHandler (internal to DataStore) as ReplaceFileCorruptionHandler implements it: e = handleCorruption,
// compiled without its continuation.
package m2

import androidx.datastore.core.CorruptionException

typealias b = CorruptionException

interface c_2 {
    fun e(exception: CorruptionException): Any?
}
