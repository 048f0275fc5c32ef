package config

/**
 * The builder step a comment use case holds next to its repository and store (RepoStoreBuildAction,
 * RepoStoreBuildConfig, SyncContext). The comment actions cast it to the concrete NoteSaver before
 * use, so it declares no members.
 */
interface ConfigBuilder
