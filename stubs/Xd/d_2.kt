// Stands in for the minified Ktor name `Xd.d_2`: io.ktor.client.plugins.logging.HttpClientCallLogger (internal
// in the library; its members are public). The minified members the callers use (e = logResponseException,
// b = closeResponseLog) are extensions in the calling package (app/auth/KtorLoggingMembers.kt).
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Xd

typealias d_2 = io.ktor.client.plugins.logging.HttpClientCallLogger
