/*
 * Static wrappers around platform calls. One forwards a line's bounds to addVisibleLineBounds, one
 * constructs a DeletionRequest.Builder, and two have empty bodies.
 */
package app.navigation4;

import android.adservices.measurement.DeletionRequest;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformApiHelper {
    /**
     * addVisibleLineBounds exists only from API level 34, so callers must check the SDK level
     * first.
     */
    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void newDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    public static void prepareCompat() {
    }

    public static void releaseCompat() {
    }
}
