// Stands in for the minified Ktor name `Td.b0_2`: io.ktor.client.plugins.ResponseException (the
// non-2xx response failure the response validator throws; `message` carries the server's text).
package Td

typealias b0_2 = io.ktor.client.plugins.ResponseException
