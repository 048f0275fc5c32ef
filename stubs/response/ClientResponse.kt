// Stands in for the made-up name `response.ClientResponse`: Ktor's io.ktor.client.statement.HttpResponse
// (the Logging plugin's response logging in app/util5 reads its status, call and headers).
package response

typealias ClientResponse = io.ktor.client.statement.HttpResponse
