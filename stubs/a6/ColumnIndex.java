// Stands in for Room's column lookup helper androidx.room.util.CursorUtil, which the decompiled
// DAO code names a6.ColumnIndex; it hands each call on to the real class.
package a6;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class ColumnIndex {
    private ColumnIndex() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
