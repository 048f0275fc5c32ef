package app.factory

import app.mapping.Mapping

/**
 * A factory entry together with the registry it was added to, so that further bindings can be
 * chained onto the same entry.
 */
data class FactoryPair(
    val registry: FactoryRegistry,
    val mapping: Mapping,
)
