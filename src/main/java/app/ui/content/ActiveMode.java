/*
 * Wraps one MapMode as a ModeSource value. Equality, hash and text all come from that mode, so two
 * wrappers of the same mode compare equal.
 */
package app.ui.content;

import com.cyralor.app.ui.map.MapMode;

public final class ActiveMode implements ModeSource {
    public final MapMode mode;

    public ActiveMode(MapMode mode) {
        this.mode = mode;
    }

    @Override
    public final MapMode getMode() {
        return this.mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveMode)) {
            return false;
        }
        // Compares the modes by reference. A wrapper with a null mode equals only another wrapper
        // whose mode is also null.
        return this.mode == ((ActiveMode) obj).mode;
    }

    @Override
    public final int hashCode() {
        MapMode mapMode = this.mode;
        // A null mode hashes to 0, which keeps hashCode consistent with equals for null-mode
        // wrappers.
        if (mapMode == null) {
            return 0;
        }
        return mapMode.hashCode();
    }

    public final String toString() {
        return "Active(mode=" + this.mode + ")";
    }
}
