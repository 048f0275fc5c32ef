// Stands in for the made-up names `datamigration.DataInitializer` and `datamigration.MigrationStep`:
// DataStore's InitializerApi (internal in Kotlin; its one member, updateData) and the transform
// DataMigrationInitializer.runMigrations hands it: each migration that should migrate migrates the data,
// and its cleanUp is collected for after the update.
@file:Suppress("UNCHECKED_CAST")

package datamigration

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

interface DataInitializer {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

fun MigrationStep(
    migrations: List<*>,
    cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (Any?) -> Any? = { startingData ->
    var data = startingData
    for (migration in migrations as List<DataMigration<Any?>>) {
        if (migration.shouldMigrate(data)) {
            cleanUps.add { migration.cleanUp() }
            data = migration.migrate(data)
        }
    }
    data
}
