// Stands in for the minified kotlin-stdlib name `Pe.c_2`: kotlin.reflect.KClass.
package Pe

typealias c_2 = kotlin.reflect.KClass<*>
