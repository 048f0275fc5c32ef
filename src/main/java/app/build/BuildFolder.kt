package app.build

/**
 * The folder builder step the create and edit use cases hold; their steps cast it to the concrete
 * FolderSaver before use, so it declares no members.
 */
interface BuildFolder
