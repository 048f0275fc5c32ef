/*
 * Stateless map intent used as a singleton. Every ShowLegend equals every other, and hashCode and
 * toString return constants, so instances compare and print alike.
 */
package com.cyralor.app.ui.map;

public final class ShowLegend implements MapIntent {
    public static final ShowLegend INSTANCE = new ShowLegend();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowLegend)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -405493460;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowLegend";
    }
}
