// Stands in for the minified Ktor name `Ud.h_2`: io.ktor.client.plugins.api.Send.Sender, the receiver of a
// client plugin's Send hook. Its minified members (a = the HttpSend sender, a(request) = execute) are
// extensions in the calling package (app/auth/KtorSendMembers.kt).
package Ud

typealias h_2 = io.ktor.client.plugins.api.Send.Sender
