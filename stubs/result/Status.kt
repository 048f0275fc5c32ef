// result.Status<V> under the renamer's name: michaelbull kotlin-result 2.x's Result<V, E> whose error may be
// any value (as app.result.ReadableState), as MultiCaseSuspendAdapter's cases 4 and 12 take it.
package result

typealias Status<V> = com.github.michaelbull.result.Result<V, Any?>
