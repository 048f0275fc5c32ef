// The made-up name app.source.SourceFlow: kotlinx.coroutines' Flow, as app/flow/state's DerivedFlow shares it.
package app.source

typealias SourceFlow = kotlinx.coroutines.flow.Flow<Any?>
