// Stands in for the minified Ktor name `fe.A_2`: io.ktor.http.ParametersBuilderImpl (A_2(8): a
// parameters builder with room for 8 names).
package fe

typealias A_2 = io.ktor.http.ParametersBuilderImpl
