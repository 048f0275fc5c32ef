package app.folder.store

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.cyralor.app.SwitchedBiFunction
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter

class OfflineActionQueries(
    database: AndroidSqliteDriver
) : TransacterImpl(database) {
    /**
     * Returns at most one row, the one with the lowest id. An empty table yields no row, and
     * writes to DBOfflineAction notify listeners.
     */
    fun getOfflineAction(): Query<OfflineAction> {
        val ss = arrayOf("DBOfflineAction")
        val j = UpgradeCallbackRouter(SwitchedBiFunction(11), 19)
        return Query(
            1258531082,
            ss,
            driver,
            "DBOfflineAction.sq",
            "get",
            "SELECT DBOfflineAction.id, DBOfflineAction.action FROM DBOfflineAction ORDER BY id LIMIT 1",
            j
        )
    }
}
