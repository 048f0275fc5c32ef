/*
 * Describes AppDatabase's schema as data and drives Room's open helper from it: the TABLES list
 * feeds table creation, dropping and schema validation, with Column and Table turning each entry
 * into SQL and into the TableInfo Room reads back. The open helper calls these overrides; the
 * class keeps no state of its own besides the database it forwards open callbacks to. Changing a
 * table means editing its entry in TABLES, which changes both the created SQL and the validated
 * shape, so the two never drift apart.
 */
package storage

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import com.cyralor.app.data.AppDatabase_Impl

/**
 * The schema of AppDatabase at version 10: creates, drops and checks its seven tables. Room's open
 * helper writes the identity hash itself after creating or migrating.
 */
class DatabaseProvider(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(VERSION) {

    /**
     * Creates each table under its own name, then its indices, in TABLES order.
     */
    override fun createAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES) {
            table.create(db, table.name)
            table.createIndices(db)
        }
    }

    /**
     * SQLite drops a table's indices with it, so no separate index drops are needed; the callbacks
     * run only after all seven tables are gone.
     */
    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `${table.name}`")
        }
        database.openCallbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.openCallbacks?.forEach { it.onCreate(db) }
    }

    /**
     * The database object is attached before any open callback runs.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        database.attachDatabase(db)
        database.openCallbacks?.forEach { it.onOpen(db) }
    }

    /**
     * Removes FTS sync triggers before the migrations run.
     */
    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    /**
     * Stops at the first table whose stored shape differs from its entry; the failure message
     * names the table and entity and prints both TableInfo values.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        for (table in TABLES) {
            val expected = table.info()
            val found = TableInfo.read(db, table.name)
            // TableInfo equality compares the columns, foreign keys and indices, so a missing
            // index or a changed NOT NULL fails validation.
            if (expected != found) {
                return RoomOpenHelper.ValidationResult(
                    false,
                    "${table.name}(${table.entity}).\n Expected:\n$expected\n Found:\n$found",
                )
            }
        }
        // Reached only when all seven tables match.
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /** One column: its name, SQLite type and whether it may hold NULL. */
    class Column(val name: String, val type: String, val notNull: Boolean)

    /**
     * One table: its columns in entity order, the primary key columns and the columns that have an
     * index of their own (named index_<table>_<column>, as Room names them).
     */
    class Table(
        val name: String,
        val entity: String,
        val columns: List<Column>,
        val primaryKey: List<String>,
        val indexed: List<String> = emptyList(),
    ) {
        /** Creates the table under tableName, which differs from name while a migration rebuilds it. */
        fun create(db: SupportSQLiteDatabase, tableName: String) {
            // For favorite this gives "`trail_id` INTEGER NOT NULL, `source` TEXT NOT NULL".
            val columnSql = columns.joinToString(", ") { column ->
                "`${column.name}` ${column.type}" + if (column.notNull) " NOT NULL" else ""
            }
            // A composite key lists its columns in order, as in PRIMARY KEY(`trail_id`, `source`).
            val keySql = primaryKey.joinToString(", ") { "`$it`" }
            db.execSQL("CREATE TABLE IF NOT EXISTS `$tableName` ($columnSql, PRIMARY KEY($keySql))")
        }

        /**
         * Indices go on the table under name, not under a tableName passed to create.
         */
        fun createIndices(db: SupportSQLiteDatabase) {
            for (column in indexed) {
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_${name}_$column` ON `$name` (`$column`)")
            }
        }

        /** What Room expects to read back from the database for this table. */
        fun info(): TableInfo {
            val columnMap = HashMap<String, TableInfo.Column>()
            for (column in columns) {
                // The key position is 1-based, and 0 marks a column outside the key: for waypoint,
                // id gives 1, source 2 and trail_id 0. The default value is null.
                columnMap[column.name] = TableInfo.Column(
                    column.name,
                    column.type,
                    column.notNull,
                    primaryKey.indexOf(column.name) + 1,
                    null,
                    TableInfo.CREATED_FROM_ENTITY,
                )
            }
            // Each index is non-unique, over one column in ascending order, named as createIndices
            // names it, so trail expects index_trail_title, index_trail_state_id and
            // index_trail_state_code.
            val indices = HashSet<TableInfo.Index>()
            for (column in indexed) {
                indices.add(TableInfo.Index("index_${name}_$column", false, listOf(column), listOf("ASC")))
            }
            // No foreign keys are expected, so any found in the database fails validation.
            return TableInfo(name, columnMap, HashSet(), indices)
        }
    }

    companion object {
        /**
         * The schema version given to the open helper.
         */
        const val VERSION = 10

        /** The seven tables, named as AppDatabase_Impl's invalidation tracker names them. */
        @JvmField
        val TABLES: List<Table> = listOf(
            Table(
                "trail",
                "com.cyralor.app.data.entities.DBTrail",
                listOf(
                    Column("id", "INTEGER", true),
                    Column("title", "TEXT", true),
                    Column("state_id", "INTEGER", true),
                    Column("state_code", "TEXT", true),
                    Column("is_member_only", "INTEGER", true),
                    Column("is_featured", "INTEGER", true),
                    Column("source", "TEXT", true),
                ),
                listOf("id"),
                listOf("title", "state_id", "state_code"),
            ),
            Table(
                "waypoint",
                "com.cyralor.app.data.entities.DBWaypoint",
                listOf(
                    Column("id", "INTEGER", true),
                    Column("trail_id", "INTEGER", true),
                    Column("source", "TEXT", true),
                ),
                listOf("id", "source"),
            ),
            Table(
                "offline_area",
                "com.cyralor.app.data.entities.DBOfflineArea",
                listOf(
                    Column("state_id", "INTEGER", true),
                    Column("state_code", "TEXT", true),
                    Column("title", "TEXT", true),
                    Column("source", "TEXT", true),
                    Column("last_downloaded_time", "INTEGER", false),
                    Column("basemap_last_modified_time", "INTEGER", false),
                    Column("basemap_download_location", "TEXT", false),
                    Column("trails_downloaded", "INTEGER", true),
                    Column("scout_routes_downloaded", "INTEGER", true),
                    Column("basemap_downloaded", "INTEGER", true),
                    Column("waypoints_downloaded", "INTEGER", true),
                    Column("reviews_downloaded", "INTEGER", true),
                    Column("basemap_installed", "INTEGER", true),
                    Column("total_bytes_to_download", "INTEGER", true),
                    Column("download_priority", "INTEGER", true),
                    Column("selected_for_download", "INTEGER", true),
                ),
                listOf("state_code", "source"),
            ),
            Table(
                "favorite",
                "com.cyralor.app.data.entities.DBFavorite",
                listOf(
                    Column("trail_id", "INTEGER", true),
                    Column("source", "TEXT", true),
                ),
                listOf("trail_id", "source"),
            ),
            Table(
                "trail_review",
                "com.cyralor.app.data.entities.DBTrailReview",
                listOf(
                    Column("id", "INTEGER", true),
                    Column("trail_id", "INTEGER", true),
                    Column("status", "TEXT", true),
                    Column("description", "TEXT", false),
                    Column("condition", "TEXT", false),
                    Column("visited", "INTEGER", false),
                    Column("rating", "INTEGER", false),
                    Column("difficulty_accuracy", "INTEGER", false),
                    Column("name", "TEXT", false),
                    Column("type", "TEXT", false),
                    Column("photos", "TEXT", false),
                    Column("user", "TEXT", false),
                ),
                listOf("id"),
            ),
            Table(
                "scout_route",
                "com.cyralor.app.data.entities.DBScoutRoute",
                listOf(
                    Column("id", "INTEGER", true),
                    Column("title", "TEXT", true),
                    Column("state_id", "INTEGER", true),
                    Column("state_code", "TEXT", true),
                    Column("source", "TEXT", true),
                ),
                listOf("id"),
            ),
            Table(
                "trail_review2",
                "com.cyralor.app.data.entities.DBTrailReview2",
                listOf(
                    Column("id", "INTEGER", true),
                    Column("trail_id", "INTEGER", true),
                    Column("trail_type", "TEXT", true),
                    Column("source", "TEXT", true),
                    Column("visited", "INTEGER", true),
                ),
                listOf("id"),
                listOf("trail_id"),
            ),
        )
    }
}
