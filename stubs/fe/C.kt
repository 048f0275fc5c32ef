// Stands in for the minified Ktor name `fe.C`: io.ktor.http.URLBuilder.
package fe

typealias C = io.ktor.http.URLBuilder
