package app.model

/**
 * Base of the comment use cases' dependency holders (app.usecase); it declares no members.
 */
abstract class RepoQueryBase
