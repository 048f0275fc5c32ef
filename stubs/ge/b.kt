// Stands in for the minified Ktor name `ge.b`: io.ktor.client.utils.EmptyContent (the empty request body).
package ge

typealias b = io.ktor.client.utils.EmptyContent
