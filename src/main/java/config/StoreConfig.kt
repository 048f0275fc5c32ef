package config

// The comment use cases' builder step, under the name DefinitionFactory2 resolves it by.
typealias StoreConfig = ConfigBuilder
