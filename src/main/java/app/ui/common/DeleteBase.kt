package app.ui.common

/**
 * The folder use case that leaves a folder (DeleteUseCase) through the sync repository; the sync module binds its
 * implementation as one of its repositories.
 */
abstract class DeleteBase
