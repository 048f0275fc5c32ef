// Stands in for the minified Koin name `Lf.a_2`: org.koin.core.definition.BeanDefinition
// (scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes).
package Lf

typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>
