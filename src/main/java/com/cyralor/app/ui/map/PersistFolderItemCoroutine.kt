/*
 * Saves the builder carried by a CreateFolder request through the view model's createFolder.
 */
package com.cyralor.app.ui.map

/**
 * Coroutine for persisting a folder item.
 */
internal class PersistFolderItemCoroutine(
    private val viewModel: MapViewModel,
    private val request: MapIntent,
) {

    suspend fun invoke() {
        // Any other MapIntent type makes this cast throw.
        val builder = (request as CreateFolder).builder
        viewModel.createFolder.save(builder)
    }

}
