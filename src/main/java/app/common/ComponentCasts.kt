package app.common

import dagger.hilt.EntryPoints

/** The [entryPoint] view of a Hilt component, or of the component a component manager holds. */
fun <T : Any> castComponent(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
