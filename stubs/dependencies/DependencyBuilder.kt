// Stands in for compose-destinations' dependencies-container builder (DependenciesContainerBuilder.() -> Unit
// in compiled form) under the made-up name dependencies.DependencyBuilder, as app.tasks.NavScope holds it.
package dependencies

typealias DependencyBuilder = Function3<*, *, *, *>
