// Stands in for the minified Ktor name `Vd.b`: io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
// (a = ignoredTypes, b = registrations; extensions in the calling package, app/config/KtorPluginMembers.kt).
package Vd

typealias b = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
