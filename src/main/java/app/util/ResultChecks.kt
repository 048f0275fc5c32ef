package app.util

import com.github.michaelbull.result.Result

/** Whether every result succeeded; an empty list counts as all succeeded. */
fun allOk(results: Iterable<Result<*, *>>): Boolean = results.all { it.isOk }
