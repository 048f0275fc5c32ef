// Stands in for the minified Koin name `Nf.d_2`: org.koin.core.instance.SingleInstanceFactory(beanDefinition).
package Nf

typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
