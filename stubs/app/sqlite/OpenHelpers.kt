// Stands in for androidx.sqlite's framework open helper pieces (FrameworkSQLiteOpenHelper, its OpenHelper and
// DBRefHolder: internal in the served sqlite-framework) as the merged DispatchingFunction0 (kind 4, the helper's
// lazy delegate) reads them: the configuration (`DatabaseOpenHelper`), the SQLiteOpenHelper it builds
// (`SqliteHelper`, handing each SQLiteOpenHelper call on to the Support callback over the served
// FrameworkSQLiteDatabase), and the holder of the wrapped database (`DatabaseRef`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase

class DatabaseOpenHelper(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean,
) {
    @JvmField
    var writeAheadLoggingEnabled = false
}

class DatabaseRef {
    private var db: FrameworkSQLiteDatabase? = null

    fun wrap(database: SQLiteDatabase): SupportSQLiteDatabase =
        db?.takeIf { it.isDelegate(database) } ?: FrameworkSQLiteDatabase(database).also { db = it }
}

class SqliteHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: DatabaseRef,
    @JvmField val callback: SupportSQLiteOpenHelper.Callback,
    @JvmField val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version, { db -> callback.onCorruption(dbRef.wrap(db)) }) {
    override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(dbRef.wrap(db))

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(dbRef.wrap(db))

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion)

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion)

    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(dbRef.wrap(db))
}
