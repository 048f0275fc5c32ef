package migrations

import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import storage.DatabaseProvider

/**
 * One step of the upgrade chain, index 0 for 1 to 2 up to index 8 for 9 to 10. The tree keeps no
 * record of what each older version held, so every step brings the tables to the version 10
 * schema itself: a missing table is created, and a table whose columns, key or indices differ is
 * rebuilt, keeping the columns it shares with the new one. Once a step has done this, the later
 * steps find nothing to change.
 */
class SchemaMigration(from: Int, to: Int, val index: Int) : Migration(from, to) {

    override fun migrate(db: SupportSQLiteDatabase) {
        for (table in DatabaseProvider.TABLES) {
            val found = TableInfo.read(db, table.name)
            if (found.columns.isEmpty()) {
                table.create(db, table.name)
                table.createIndices(db)
            } else if (found != table.info()) {
                rebuild(db, table, found)
            }
        }
    }

    /**
     * Copies the shared columns into a new table. A new INTEGER NOT NULL column (a flag, count or
     * size) starts at 0; a row that would leave any other NOT NULL column empty can't be kept and
     * is skipped.
     */
    private fun rebuild(db: SupportSQLiteDatabase, table: DatabaseProvider.Table, found: TableInfo) {
        val temporary = "_new_${table.name}"
        db.execSQL("DROP TABLE IF EXISTS `$temporary`")
        table.create(db, temporary)
        val kept = table.columns.filter { found.columns.containsKey(it.name) }
        val zeroed = table.columns.filter { !found.columns.containsKey(it.name) && it.notNull && it.type == "INTEGER" }
        if (kept.isNotEmpty()) {
            val targets = (kept + zeroed).joinToString(",") { "`${it.name}`" }
            val values = (kept.map { "`${it.name}`" } + zeroed.map { "?" }).joinToString(",")
            db.execSQL(
                "INSERT OR IGNORE INTO `$temporary` ($targets) SELECT $values FROM `${table.name}`",
                Array<Any?>(zeroed.size) { 0 },
            )
        }
        db.execSQL("DROP TABLE `${table.name}`")
        db.execSQL("ALTER TABLE `$temporary` RENAME TO `${table.name}`")
        table.createIndices(db)
    }
}
