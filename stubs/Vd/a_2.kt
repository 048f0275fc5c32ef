// Stands in for the minified Ktor name `Vd.a_2`: ContentNegotiationConfig.ConverterRegistration (internal to
// Kotlin callers of the library); `a` = its converter (extension in the calling package).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Vd

typealias a_2 = io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig.ConverterRegistration
