// Stands in for Koin's org.koin.core.instance.InstanceFactory under the made-up name `app.mapping.Mapping`
// (the factory entry that app.factory.FactoryRegistry, the tree's copy of Koin's Module, indexes).
package app.mapping

typealias Mapping = org.koin.core.instance.InstanceFactory<*>
