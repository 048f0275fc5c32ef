package com.cyralor.app.ui.folder

/**
 * Loads the folders through the view model's loader.
 */
class FolderFetchCoroutine(
    val viewModel: FolderEditViewModel,
) : suspend () -> Any? {

    /**
     * The result is untyped, so callers must cast what the loader returns.
     */
    override suspend fun invoke(): Any? = viewModel.folderLoader.load()
}
