package app.action

/**
 * An action on a folder's entries: EntryAdd, EntryDelete, EntryEdit, EntryReorder, FolderToggle
 * and GroupedActions.
 */
sealed interface FolderEntryAction : BaseFolderAction
