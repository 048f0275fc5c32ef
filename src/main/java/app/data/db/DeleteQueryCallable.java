package app.data.db;

import U2.B_2;
import U2.v_2;

import Z2.g_2;

import app.core.DaoHolder;

import com.cyralor.app.data.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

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
        // Variant 0 deletes through scoutRouteDaoHolder, and any other value uses
        // waypointDaoHolder with the same key.
        switch (this.variant) {
            case 0: {
                v_2 roomDatabase = (AppDatabase_Impl)owner.database;
                B_2 daoHolder = (DaoHolder)owner.scoutRouteDaoHolder;
                g_2 acquiredStatement = daoHolder.a();
                // Parameter indexes are 1-based, so the key fills the first placeholder.
                acquiredStatement.bindString(1, key);
                Unit unit;
                // Once the statement is obtained, the outer finally always hands it back to
                // daoHolder.j, even when c() or the update throws.
                try {
                    roomDatabase.c();
                    try {
                        acquiredStatement.executeUpdateDelete();
                        // p is reached only after the update succeeds, and the inner finally still
                        // runs roomDatabase.j on failure.
                        roomDatabase.p();
                        unit = Unit.a;
                    }
                    finally {
                        roomDatabase.j();
                    }
                }
                finally {
                    daoHolder.j(acquiredStatement);
                }
                return unit;
            }
            default: {
                v_2 roomDatabase2 = (AppDatabase_Impl)owner.database;
                B_2 daoHolder2 = (DaoHolder)owner.waypointDaoHolder;
                g_2 acquiredStatement2 = daoHolder2.a();
                acquiredStatement2.bindString(1, key);
                Unit unit2;
                try {
                    roomDatabase2.c();
                    try {
                        acquiredStatement2.executeUpdateDelete();
                        roomDatabase2.p();
                        unit2 = Unit.a;
                    }
                    finally {
                        roomDatabase2.j();
                    }
                }
                finally {
                    daoHolder2.j(acquiredStatement2);
                }
                return unit2;
            }
        }
    }
}
