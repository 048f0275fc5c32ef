// Stands in for the made-up name `client.Request`: Ktor's io.ktor.client.statement.HttpStatement (a prepared
// request; WindowStyle.awaitResponse runs it).
package client

typealias Request = io.ktor.client.statement.HttpStatement
