package storage

/**
 * The folder store the sync's workers and cleanup repository are built from (DefinitionFactory2);
 * nothing calls a member of it.
 */
interface FolderDao
