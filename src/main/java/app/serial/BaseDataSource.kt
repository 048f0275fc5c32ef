package app.serial

import result.ActionResult
import sync.FolderSync

/**
 * Base of the folder sync's data sources bound by the Koin sync module: [load] runs the source's
 * one pull and gives its result. Running the folder sync use case runs that pull.
 */
abstract class BaseDataSource : FolderSync() {
    abstract suspend fun load(): Any?

    override suspend fun invoke(): ActionResult = load() as ActionResult
}
