package app.offline

import java.util.Date

/**
 * The stored update times of one downloaded offline area, which a later area listing is compared
 * against: a newer geometry time means the map area changed, a newer API time that its data did.
 */
data class OfflineAreaSyncState(val stateId: Int, val geomUpdatedAt: Date?, val apiUpdatedAt: Date?)
