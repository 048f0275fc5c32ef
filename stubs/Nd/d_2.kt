// Stands in for the minified Ktor name `Nd.d_2`: io.ktor.client.HttpClient (ktor 3.1.3).
package Nd

typealias d_2 = io.ktor.client.HttpClient
