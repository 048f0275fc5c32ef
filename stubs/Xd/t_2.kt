// Stands in for the minified Ktor name `Xd.t_2`: io.ktor.client.plugins.logging.ReceiveHook.Context (internal
// in the library). Its minified member a (the receive pipeline context) is an extension in the calling
// package (app/auth/KtorLoggingMembers.kt).
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Xd

typealias t_2 = io.ktor.client.plugins.logging.ReceiveHook.Context
