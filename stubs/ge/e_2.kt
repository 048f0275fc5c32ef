// Stands in for the minified Ktor name `ge.e_2`: io.ktor.http.content.OutgoingContent (a request body).
package ge

typealias e_2 = io.ktor.http.content.OutgoingContent
