// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (android-database-sqlcipher).
// SQLCipher's native library is absent under Robolectric, so this stand-in does NOT encrypt: it
// hands every open on to androidx.sqlite's FrameworkSQLiteOpenHelperFactory and the passphrase is
// only kept, never applied to the file.
package net.sqlcipher.database

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {

    private val framework = FrameworkSQLiteOpenHelperFactory()

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        framework.create(configuration)
}
