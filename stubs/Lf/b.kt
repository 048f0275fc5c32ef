// Stands in for the minified Koin name `Lf.b`: org.koin.core.definition.Kind (Singleton, Factory, Scoped).
package Lf

typealias b = org.koin.core.definition.Kind
