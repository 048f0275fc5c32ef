// Stands in for the made-up name `roomdb.DatabaseBuilder`: androidx.room.RoomDatabase.Builder as the
// decompiled WorkManager code fills it, field by field (allowMainThreadQueries, openHelperFactory,
// queryExecutor, callbacks, requireMigration, allowDestructiveMigrationOnDowngrade). build() hands the
// settings to a real Room builder and builds the database.
package roomdb

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

class DatabaseBuilder(
    private val context: Context,
    private val klass: Class<out RoomDatabase>,
    /** null for an in-memory database. */
    private val name: String?,
) {
    var allowMainThreadQueries = false
    var openHelperFactory: SupportSQLiteOpenHelper.Factory? = null
    var queryExecutor: Executor? = null
    val callbacks = ArrayList<RoomDatabase.Callback>()
    var requireMigration = true
    var allowDestructiveMigrationOnDowngrade = false
    private val migrations = ArrayList<Migration>()

    fun addMigrations(vararg migration: Migration): DatabaseBuilder {
        migrations.addAll(migration)
        return this
    }

    fun build(): RoomDatabase {
        val builder = if (name == null) Room.inMemoryDatabaseBuilder(context, klass) else Room.databaseBuilder(context, klass, name)
        if (allowMainThreadQueries) builder.allowMainThreadQueries()
        openHelperFactory?.let { builder.openHelperFactory(it) }
        queryExecutor?.let { builder.setQueryExecutor(it) }
        callbacks.forEach { builder.addCallback(it) }
        builder.addMigrations(*migrations.toTypedArray())
        if (!requireMigration) builder.fallbackToDestructiveMigration()
        if (allowDestructiveMigrationOnDowngrade) builder.fallbackToDestructiveMigrationOnDowngrade()
        return builder.build()
    }
}
