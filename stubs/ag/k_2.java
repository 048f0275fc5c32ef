// Stands in for the minified name `ag.k_2`: `S(composer)` reads the Android Context of the composition
// (androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext), for string resources; `H(db, query,
// maybeCopy)` = Room's DBUtil.query (R8 merged it here).
package ag;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class k_2 {
    private k_2() {
    }

    /** DBUtil.query(db, query, maybeCopy) (Room, served). */
    public static android.database.Cursor H(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }

    public static Context S(Composer composer) {
        return composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
