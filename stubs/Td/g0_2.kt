// Stands in for the minified Ktor name `Td.g0_2`: io.ktor.client.plugins.UserAgentConfig, UserAgent's config (a = agent); the
// minified members are extensions in the calling package (app/config/KtorPluginMembers.kt).
package Td

typealias g0_2 = io.ktor.client.plugins.UserAgentConfig
