package app.ui.common

/**
 * The folder use case that creates a folder (BuildUseCase) through the sync repository; the sync module binds its
 * implementation as one of its repositories.
 */
abstract class BuildBase
