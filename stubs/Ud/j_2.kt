// Stands in for the minified Ktor name `Ud.j_2`: io.ktor.client.plugins.api.TransformResponseBodyContext, the
// receiver of a client plugin's transformResponseBody handler.
package Ud

typealias j_2 = io.ktor.client.plugins.api.TransformResponseBodyContext
