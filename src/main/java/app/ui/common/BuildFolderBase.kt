package app.ui.common

/**
 * The folder use case that edits a folder (BuildFolderUseCase) through the sync repository; the sync module binds its
 * implementation as one of its repositories.
 */
abstract class BuildFolderBase
