// app.result.SoaResult under the renamer's name: michaelbull kotlin-result 2.x's Result<V, E>.
package app.result

typealias SoaResult<V, E> = com.github.michaelbull.result.Result<V, E>
