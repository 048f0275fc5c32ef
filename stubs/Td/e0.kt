// Stands in for the minified Ktor name `Td.e0`: io.ktor.client.plugins.Sender, HttpSend's request sender.
package Td

typealias e0 = io.ktor.client.plugins.Sender
