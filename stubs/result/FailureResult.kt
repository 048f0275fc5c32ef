// Stand-in: kotlin.Result.Failure (internal in the standard library) under the made-up name
// result.FailureResult that FolderDetailsKt's throwOnFailure/toFailure use (ResultKt.throwOnFailure/createFailure).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package result

typealias FailureResult = kotlin.Result.Failure
