// Stands in for the minified Ktor name `Rd.f_2`: io.ktor.client.engine.HttpClientEngine (closed with its client).
package Rd

typealias f_2 = io.ktor.client.engine.HttpClientEngine
