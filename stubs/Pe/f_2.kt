// Stands in for the minified Kotlin name `Pe.f_2`: kotlin.reflect.KFunction (a function reference).
package Pe

typealias f_2 = kotlin.reflect.KFunction<*>
