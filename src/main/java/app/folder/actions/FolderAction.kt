package app.folder.actions

/** An action taken on a folder from its screen. */
interface FolderAction
