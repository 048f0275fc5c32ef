// Stands in for the minified Ktor name `Mf.b`: io.ktor.serialization.ContentConvertException(message, cause).
package Mf

typealias b = io.ktor.serialization.ContentConvertException
