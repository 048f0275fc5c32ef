package app.action

/**
 * Every folder action the offline queue holds ("com.cyralor.sync.folder.repositories.models.BaseFolderAction"
 * in BaseFolderActionSerializer): the folder, entry, member and comment actions.
 */
sealed interface BaseFolderAction : app.sync.action.ActionBatch

// OfflineActionRunner names the base ActionBase.
typealias ActionBase = BaseFolderAction
