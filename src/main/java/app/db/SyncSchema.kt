/*
 * Creates the six sync tables in one pass and reports version 1, while migrate applies only the
 * AfterVersion blocks the caller passes in. Every statement runs through driver.execute with a
 * null identifier and zero parameters, so none is cached or bound.
 */
package app.db

import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * Schema of the local sync database: the folders, their entries, members and comments as last
 * synced (each row keeps the server's JSON in `source`), when each folder's comments were last
 * read, and the queue of actions made while offline.
 */
object SyncSchema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * Stays at 1 while migrate has no steps of its own.
     */
    override val version: Long
        get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
        driver.execute(null, """
            |CREATE TABLE "DBFolder" (
            |    uuid TEXT NOT NULL PRIMARY KEY,
            |    title TEXT NOT NULL,
            |    description TEXT,
            |    createdAt INTEGER NOT NULL,
            |    updatedAt INTEGER NOT NULL,
            |    userId TEXT,
            |    source TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // Entries refer to their folder only by folderId text, with no foreign key, so removing a
        // folder row leaves its entries in place.
        driver.execute(null, """
            |CREATE TABLE "DBFolderEntry" (
            |    uuid TEXT NOT NULL PRIMARY KEY,
            |    folderId TEXT NOT NULL,
            |    rank INTEGER NOT NULL,
            |    note TEXT,
            |    itemId TEXT NOT NULL,
            |    type TEXT NOT NULL,
            |    source TEXT NOT NULL,
            |    createdById INTEGER,
            |    updatedById INTEGER,
            |    createdAt INTEGER NOT NULL,
            |    updatedAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        // Unlike DBFolderEntry, both folderId and userId may be null here.
        driver.execute(null, """
            |CREATE TABLE "DBFolderMember" (
            |    uuid TEXT NOT NULL PRIMARY KEY,
            |    email TEXT NOT NULL,
            |    role TEXT,
            |    lastViewedAt INTEGER,
            |    createdAt INTEGER NOT NULL,
            |    updatedAt INTEGER NOT NULL,
            |    folderId TEXT,
            |    userId TEXT,
            |    source TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE "DBFolderComment" (
            |    uuid TEXT NOT NULL PRIMARY KEY,
            |    body TEXT NOT NULL,
            |    createdAt INTEGER NOT NULL,
            |    updatedAt INTEGER NOT NULL,
            |    folderId TEXT NOT NULL,
            |    userId TEXT,
            |    source TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        // Keyed by folderId, so each folder holds at most one read marker.
        driver.execute(null, """
            |CREATE TABLE "DBFolderCommentsRead" (
            |    folderId TEXT NOT NULL PRIMARY KEY,
            |    readAt INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        // AUTOINCREMENT ids are never reused, so ascending id follows the order in which actions
        // were queued.
        driver.execute(null, """
            |CREATE TABLE "DBOfflineAction" (
            |    id INTEGER PRIMARY KEY AUTOINCREMENT,
            |    action TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        return QueryResult.Unit
    }

    /**
     * There is only one version so far, so an upgrade only runs the given after-version steps
     * that fall between the two versions.
     */
    override fun migrate(
        driver: SqlDriver,
        oldVersion: Long,
        newVersion: Long,
        vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
        // For example, oldVersion 1 and newVersion 3 run the blocks with afterVersion 1 and then
        // 2. A block at 3 is skipped because until excludes the upper end.
        callbacks.filter { it.afterVersion in oldVersion until newVersion }
            .sortedBy { it.afterVersion }
            .forEach { it.block(driver) }
        return QueryResult.Unit
    }
}
