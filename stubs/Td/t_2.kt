// Stands in for the minified Ktor name `Td.t_2`: io.ktor.client.plugins.HttpCallValidatorConfig, HttpCallValidator's config (a = responseValidators, b = responseExceptionHandlers, c = expectSuccess); the
// minified members are extensions in the calling package (app/config/KtorPluginMembers.kt).
package Td

typealias t_2 = io.ktor.client.plugins.HttpCallValidatorConfig
