/*
 * Static wrappers around single platform calls: text-run cursor movement, drawing a clear colour,
 * setting or clearing the notification delegate, and turning off status bar contrast enforcement.
 * The class is abstract and is only used through its static methods.
 */
package app.render;

import android.app.NotificationManager;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.Window;

public abstract class TextPlatformCompat {
   public static int textRunCursorNext(TextPaint paint, CharSequence text, int contextEnd, int cursor) {
      // The context runs from 0 to contextEnd with left-to-right direction (false). Only the
      // cursor option differs from the previous-cursor variant: 0 here and 2 there.
      return paint.getTextRunCursor(text, 0, contextEnd, false, cursor, 0);
   }

   public static int textRunCursorPrev(TextPaint paint, CharSequence text, int contextEnd, int cursor) {
      return paint.getTextRunCursor(text, 0, contextEnd, false, cursor, 2);
   }

   public static void drawClearColor(Canvas canvas, BlendMode blendMode) {
      // Draws colour value 0 with the given blend mode over the whole canvas.
      canvas.drawColor(0, blendMode);
   }

   public static void clearNotificationDelegate(NotificationManager notificationManager) {
      notificationManager.setNotificationDelegate(null);
   }

   public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
      // Sets the notification delegate to a fixed package name; clearNotificationDelegate passes
      // null instead.
      notificationManager.setNotificationDelegate("com.google.android.gms");
   }

   public static void disableStatusBarContrast(Window window) {
      // Turns off the platform's status bar contrast enforcement for this window.
      window.setStatusBarContrastEnforced(false);
   }
}
