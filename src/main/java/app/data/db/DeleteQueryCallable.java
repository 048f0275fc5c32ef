/*
 * Runs one parameterized statement against the Room database inside a transaction and returns
 * Kotlin's Unit.INSTANCE. The variant picks the statement: 0 uses the owner's scoutRouteDaoHolder,
 * and any other value uses waypointDaoHolder. Both branches follow the same order: acquire the
 * shared statement, bind the key, begin the transaction, execute, mark success, end the
 * transaction and release the statement.
 */
package app.data.db;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.core.DaoHolder;

import com.cyralor.app.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The fields are fixed at construction and call() only reads them, so the same instance may be
 * called repeatedly.
 */
public final class DeleteQueryCallable implements Callable {
    public final AreaLookup owner;
    public final String key;
    public final int variant;

    public DeleteQueryCallable(AreaLookup owner, String key, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object call() {
        // Only 0 selects the scout-route statement, and every other value, including negatives,
        // falls to the waypoint branch.
        switch (this.variant) {
            case 0: {
                RoomDatabase roomDatabase = (AppDatabase_Impl)owner.database;
                SharedSQLiteStatement daoHolder = (DaoHolder)owner.scoutRouteDaoHolder;
                SupportSQLiteStatement acquiredStatement = daoHolder.acquire();
                // The key binds to parameter index 1, the first placeholder in the holder's SQL.
                acquiredStatement.bindString(1, key);
                Unit unit;
                // Once the statement is obtained, the outer finally always hands it back to
                // daoHolder.release, even when beginTransaction() or the update throws.
                try {
                    roomDatabase.beginTransaction();
                    try {
                        // The affected-row count is discarded, so matching zero rows still commits
                        // and returns Unit.
                        acquiredStatement.executeUpdateDelete();
                        // setTransactionSuccessful is reached only after the update succeeds, and the
                        // inner finally still runs roomDatabase.endTransaction on failure.
                        roomDatabase.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    }
                    finally {
                        roomDatabase.endTransaction();
                    }
                }
                finally {
                    daoHolder.release(acquiredStatement);
                }
                return unit;
            }
            default: {
                // This branch uses the same acquire, bind, transaction and release sequence as
                // case 0, against the waypoint statement.
                RoomDatabase roomDatabase2 = (AppDatabase_Impl)owner.database;
                SharedSQLiteStatement daoHolder2 = (DaoHolder)owner.waypointDaoHolder;
                SupportSQLiteStatement acquiredStatement2 = daoHolder2.acquire();
                acquiredStatement2.bindString(1, key);
                Unit unit2;
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        acquiredStatement2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        unit2 = Unit.INSTANCE;
                    }
                    finally {
                        roomDatabase2.endTransaction();
                    }
                }
                finally {
                    daoHolder2.release(acquiredStatement2);
                }
                return unit2;
            }
        }
    }
}
