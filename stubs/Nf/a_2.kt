// Stands in for the minified Koin name `Nf.a_2`: org.koin.core.instance.FactoryInstanceFactory(beanDefinition).
package Nf

typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
