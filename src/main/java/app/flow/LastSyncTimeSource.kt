/*
 * Declares a last-sync-time source that keeps the given SerializerFactory on top of
 * BaseLastSyncTimeSource.
 */
package app.flow

import app.sync.base.BaseLastSyncTimeSource
import app.sync.usecase.SerializerFactory

class LastSyncTimeSource(val getLastSyncTime: SerializerFactory) : BaseLastSyncTimeSource()
