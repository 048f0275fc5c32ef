// Stands in for kotlin.reflect.KClass under the made-up name app.reflect.Route (the tree's own
// app/reflect/Route.java is a copy of the KClass interface; runtime class references are the library's).
package app.reflect

typealias Route = kotlin.reflect.KClass<*>
