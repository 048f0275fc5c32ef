package app.serial

/**
 * Base of the folder sync's data sources bound by the Koin sync module: [load] runs the source's
 * one pull and gives its result.
 */
abstract class BaseDataSource {
    abstract suspend fun load(): Any?
}
