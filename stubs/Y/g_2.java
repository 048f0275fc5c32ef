// Stands in for the minified Compose name `Y.g_2`: androidx.compose.foundation.shape.RoundedCornerShapeKt;
// `a` = CircleShape, `a(size)` = RoundedCornerShape(size.dp).
package Y;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class g_2 {
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private g_2() {
    }

    public static RoundedCornerShape a(float size) {
        return RoundedCorners.of(size);
    }
}
