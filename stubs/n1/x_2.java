// Stands in for the minified Compose text name `n1.x_2`: androidx.compose.ui.text.font.FontWeight's
// companion constants; `s` = FontWeight.Medium, `u` = FontWeight.Bold.
package n1;

import androidx.compose.ui.text.font.FontWeight;

public final class x_2 {
    public static final FontWeight s = FontWeight.Companion.getMedium();
    public static final FontWeight u = FontWeight.Companion.getBold();

    private x_2() {
    }
}
