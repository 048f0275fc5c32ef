// Stands in for the minified Kotlin name `Pe.k_2`: kotlin.reflect.KProperty0 (a bound property reference, also a
// no-argument function giving the property's value).
package Pe

typealias k_2 = kotlin.reflect.KProperty0<*>
