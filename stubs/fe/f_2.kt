// Stands in for the minified Ktor name `fe.f_2`: io.ktor.http.ContentType (its members under minified
// names are extensions where they are called).
package fe

typealias f_2 = io.ktor.http.ContentType
