// Stands in for the made-up name `response.Response`: Ktor's io.ktor.client.statement.HttpResponse.
package response

typealias Response = io.ktor.client.statement.HttpResponse
