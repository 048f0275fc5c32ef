// Stands in for made-up names of Ktor's OkHttp engine (ktor-client-okhttp 3.1), which DefinitionFactory2's HTTP
// client body (kind 20) builds by hand: Engine = OkHttpEngine, EngineConfig = OkHttpConfig.
package engine

typealias Engine = io.ktor.client.engine.okhttp.OkHttpEngine

typealias EngineConfig = io.ktor.client.engine.okhttp.OkHttpConfig
