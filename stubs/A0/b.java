// Stands in for the minified Compose UI name `A0.b`: androidx.compose.ui.Alignment.Companion's constants.
// a..i = the nine box alignments (TopStart, TopCenter, TopEnd, CenterStart, Center, CenterEnd, BottomStart,
// BottomCenter, BottomEnd), v = Top, w = CenterVertically, x = Bottom (vertical), y = Start,
// z = CenterHorizontally (horizontal); s = BottomCenter (where AppHelpers.WaypointSheet aligns its pager).
package A0;

import androidx.compose.ui.Alignment;

public final class b {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment g = Alignment.Companion.getBottomStart();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment i = Alignment.Companion.getBottomEnd();
    public static final Alignment s = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical v = Alignment.Companion.getTop();
    public static final Alignment.Vertical w = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical x = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal y = Alignment.Companion.getStart();
    public static final Alignment.Horizontal z = Alignment.Companion.getCenterHorizontally();

    private b() {
    }
}
