package app.domain

/**
 * The folder sync's data source. The sync definitions (DefinitionFactory) resolve it before they
 * build an interactor, so an interactor can only be created once one is bound.
 */
interface DataSource
