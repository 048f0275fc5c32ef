// Stands in for the minified Koin name `Lf.c_2`: org.koin.core.definition.KoinDefinition(module, factory).
package Lf

typealias c_2<R> = org.koin.core.definition.KoinDefinition<R>
