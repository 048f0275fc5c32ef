// Stands in for the minified Ktor name `Xd.j_2`: io.ktor.client.plugins.logging.LoggingConfig (a = filters,
// b = sanitizedHeaders, c = the logger set, or null, d = level; extensions in the calling package,
// app/config/KtorPluginMembers.kt).
package Xd

typealias j_2 = io.ktor.client.plugins.logging.LoggingConfig
