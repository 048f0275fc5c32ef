// Stands in for the minified Ktor name `Td.W_2`: io.ktor.client.plugins.HttpTimeoutConfig, HttpTimeout's config (a = requestTimeoutMillis, b = connectTimeoutMillis, c = socketTimeoutMillis); the
// minified members are extensions in the calling package (app/config/KtorPluginMembers.kt).
package Td

typealias W_2 = io.ktor.client.plugins.HttpTimeoutConfig
