// app.result.Result<V> under the renamer's name: michaelbull kotlin-result 2.x's Result<V, E> whose error
// may be any value (as ReadableState).
package app.result

typealias Result<V> = com.github.michaelbull.result.Result<V, Any?>
