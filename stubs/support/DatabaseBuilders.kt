// Stands in for the made-up name `support.DatabaseBuilders`: Room.databaseBuilder(context, class, name), as a
// roomdb.DatabaseBuilder.
package support

import android.content.Context
import androidx.room.RoomDatabase
import roomdb.DatabaseBuilder

object DatabaseBuilders {
    @JvmStatic
    fun databaseBuilder(context: Context, klass: Class<out RoomDatabase>, name: String): DatabaseBuilder {
        require(name.isNotBlank()) { "Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder" }
        return DatabaseBuilder(context, klass, name)
    }
}
