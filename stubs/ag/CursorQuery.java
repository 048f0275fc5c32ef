// Stands in for Room's query helper androidx.room.util.DBUtil, which the decompiled DAO code
// names ag.CursorQuery; it hands each call on to the real class.
package ag;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CursorQuery {
    private CursorQuery() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
