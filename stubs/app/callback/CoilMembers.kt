// Stands in for Coil 2 members the merged lambdas of app.callback call under their compiled names: ErrorResult
// `c` = throwable, AsyncImagePainter.State.Error `b` = its result.
package app.callback

import coil.compose.AsyncImagePainter
import coil.request.ErrorResult

val ErrorResult.c: Throwable get() = throwable

val AsyncImagePainter.State.Error.b: ErrorResult get() = result
