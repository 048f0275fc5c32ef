// Stands in for the minified Ktor name `Yd.f_2`: io.ktor.client.plugins.observer.ResponseObserverConfig
// (a = responseHandler; extension in the calling package, app/config/KtorPluginMembers.kt).
package Yd

typealias f_2 = io.ktor.client.plugins.observer.ResponseObserverConfig
