// Stands in for the minified Ktor name `Xd.e_2`: io.ktor.client.plugins.logging.LogLevel.
package Xd

typealias e_2 = io.ktor.client.plugins.logging.LogLevel
