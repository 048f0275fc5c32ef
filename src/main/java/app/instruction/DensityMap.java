/*
 * Maps screen-density values to image file suffixes. It starts with 120 to 320 and adds further
 * densities only when AppAuthLogger.isAtLeast passes for their threshold. For example, 320 gives
 * "@3x.png", and 640 appears only when isAtLeast(18) is true.
 */
package app.instruction;

import android.util.SparseArray;

import colorstops.AppAuthLogger;

public final class DensityMap extends SparseArray {
    public final int scale;

    public DensityMap(int i, AppAuthLogger appAuthLogger) {
        // Capacity 4 is only the starting size; the SparseArray grows as later puts add keys.
        super(4);
        this.scale = i;
        put(120, "@1x.png");
        put(160, "@1x.png");
        put(240, "@2x.png");
        put(320, "@3x.png");
        if (appAuthLogger.isAtLeast(16)) {
            put(480, "@3x.png");
        }
        if (appAuthLogger.isAtLeast(18)) {
            put(640, "@4x.png");
        }
        if (appAuthLogger.isAtLeast(19)) {
            put(400, "@3x.png");
        }
        if (appAuthLogger.isAtLeast(21)) {
            put(560, "@4x.png");
        }
        if (appAuthLogger.isAtLeast(22)) {
            put(280, "@2x.png");
        }
        if (appAuthLogger.isAtLeast(23)) {
            put(360, "@3x.png");
            put(420, "@3x.png");
        }
        if (appAuthLogger.isAtLeast(25)) {
            put(260, "@2x.png");
            put(300, "@2x.png");
            put(340, "@3x.png");
        }
        if (appAuthLogger.isAtLeast(28)) {
            put(440, "@3x.png");
        }
    }
}
