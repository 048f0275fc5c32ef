// Stands in for a library class the renamer put under an app name: `httpclient.HttpClientSettings` is Ktor's
// io.ktor.client.HttpClientConfig (captured by the default response validation block, ConfigBlock(10)).
package httpclient

typealias HttpClientSettings = io.ktor.client.HttpClientConfig<*>
