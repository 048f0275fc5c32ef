// Stands in for the minified Compose name `a.a_2`: AnimatedContentTransitionScope.SlideDirection (a value class
// over Int). Member here: b(x, y) = Velocity(x, y) packed; j = equals-impl0, the unboxed comparison of two directions; p(composer) =
// WindowInsets.systemBars (R8 merged it here), read in composition; e(workManager, id) = WorkManager's cancel of
// a work spec, f(context) = emoji2's DefaultEmojiCompatConfig.create, n(weight, style) = Compose text's
// getAndroidTypefaceStyle (internal in ui-text).
package a;

public final class a_2 {
    private a_2() {
    }

    /** The Typeface style of a Compose weight and style: bold from W600 on, italic for FontStyle.Italic (1). */
    public static int n(androidx.compose.ui.text.font.FontWeight fontWeight, int fontStyle) {
        boolean bold = fontWeight.compareTo(androidx.compose.ui.text.font.FontWeight.Companion.getW600()) >= 0;
        boolean italic = fontStyle == 1;
        if (bold && italic) return android.graphics.Typeface.BOLD_ITALIC;
        if (bold) return android.graphics.Typeface.BOLD;
        return italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL;
    }

    /** WorkManager's cancel of one work spec (CancelWorkRunnable's, package-private: by reflection). */
    public static void e(v3.r_2 workManager, String workSpecId) throws Exception {
        androidx.work.impl.utils.CancelWorkRunnable runnable = androidx.work.impl.utils.CancelWorkRunnable.forAll(workManager.impl);
        java.lang.reflect.Method cancel = androidx.work.impl.utils.CancelWorkRunnable.class
            .getDeclaredMethod("cancel", androidx.work.impl.WorkManagerImpl.class, String.class);
        cancel.setAccessible(true);
        cancel.invoke(runnable, workManager.impl, workSpecId);
    }

    /** emoji2's DefaultEmojiCompatConfig.create(context). */
    public static androidx.emoji2.text.FontRequestEmojiCompatConfig f(android.content.Context context) {
        return androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
    }

    /** Velocity(x, y), packed (x in the high 32 bits, y in the low, as float bits). */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static boolean j(int first, int second) {
        return first == second;
    }

    public static androidx.compose.foundation.layout.WindowInsets p(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.WindowInsets_androidKt.getSystemBars(
                androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
    }
}
