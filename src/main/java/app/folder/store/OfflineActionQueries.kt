/*
 * Keeps a queue of offline actions in DBOfflineAction. insertAction appends an action,
 * getOfflineAction reads the head of the queue, and deleteOfflineAction removes a row by id. Each
 * write notifies the queries watching the table, so a live head query re-runs after every insert
 * or delete.
 */
package app.folder.store

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import com.cyralor.app.SwitchedBiFunction
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter

class OfflineActionQueries(
    database: SqlDriver
) : TransacterImpl(database) {
    fun getOfflineAction(): Query<OfflineAction> {
        val ss = arrayOf("DBOfflineAction")
        val j = UpgradeCallbackRouter(SwitchedBiFunction(11), 19) as (app.cash.sqldelight.db.SqlCursor) -> OfflineAction
        // Ordering by id with LIMIT 1 yields the row with the lowest id, or no row when the queue
        // is empty.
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

    /**
     * Queues one encoded action; the id is assigned by the table, so rows come back in the order
     * they were queued.
     */
    fun insertAction(action: String) {
        driver.execute(1258531083, "INSERT INTO DBOfflineAction(action) VALUES (?)", 1) {
            bindString(0, action)
        }
        notifyQueries(1258531083) { emit -> emit("DBOfflineAction") }
    }

    fun deleteOfflineAction(id: Long) {
        driver.execute(1258531084, "DELETE FROM DBOfflineAction WHERE id = ?", 1) {
            bindLong(0, id)
        }
        // Listeners are notified even when no row matched the id.
        notifyQueries(1258531084) { emit -> emit("DBOfflineAction") }
    }
}
