// Stands in for a Coil 2 member the merged lambdas of app.callback call under its compiled name: ErrorResult
// `c` = throwable.
package app.callback

import coil.request.ErrorResult

val ErrorResult.c: Throwable get() = throwable
