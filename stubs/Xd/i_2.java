// Stands in for the minified Ktor name `Xd.i_2`: io.ktor.client.plugins.logging.Logger; `a` = its Companion.
package Xd;

import io.ktor.client.plugins.logging.Logger;

public final class i_2 {
    public static final Logger.Companion a = Logger.Companion;

    private i_2() {
    }
}
