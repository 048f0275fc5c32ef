// Stands in for the minified Ktor name `qe.a_2`: io.ktor.util.reflect.TypeInfo(type, kotlinType).
package qe

typealias a_2 = io.ktor.util.reflect.TypeInfo
