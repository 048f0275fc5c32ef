// Stands in for the minified Ktor name `Td.E_2`: io.ktor.client.plugins.HttpPlainTextConfig, HttpPlainText's config (a = charsets, b = charsetQuality, c = responseCharsetFallback); the
// minified members are extensions in the calling package (app/config/KtorPluginMembers.kt).
package Td

typealias E_2 = io.ktor.client.plugins.HttpPlainTextConfig
