package app.ui.common

/**
 * The folder use case that deletes a folder (StoreUseCase) through the sync repository; the sync module binds its
 * implementation as one of its repositories.
 */
abstract class StoreBase
