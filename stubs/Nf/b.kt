// Stands in for the minified Koin name `Nf.b`: org.koin.core.instance.InstanceFactory.
package Nf

typealias b<T> = org.koin.core.instance.InstanceFactory<T>
