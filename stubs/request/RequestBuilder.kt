// Stands in for the made-up name `request.RequestBuilder`: Ktor's io.ktor.client.request.HttpRequestBuilder.
package request

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
