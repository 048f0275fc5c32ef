// Stands in for the minified Ktor name `be.c_2`: io.ktor.client.request.HttpRequestBuilder. Its
// minified members (d = body, a(TypeInfo) = bodyType, b(HttpMethod) = method) are extensions in the
// calling package (app/data/continuations/KtorRequestMembers.kt).
package be

typealias c_2 = io.ktor.client.request.HttpRequestBuilder
