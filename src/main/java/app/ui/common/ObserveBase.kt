package app.ui.common

import app.suspend.Flow

/**
 * The observing use case the sync module binds as its change repository (ObserveBuildsUseCase):
 * it hands out the flow of builds to collect.
 */
abstract class ObserveBase {
    abstract fun observeBuilds(): Flow<*>
}
