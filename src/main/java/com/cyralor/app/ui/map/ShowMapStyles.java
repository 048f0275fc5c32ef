/*
 * Stateless map intent used as a singleton. Every ShowMapStyles equals every other, and hashCode
 * and toString return constants, so instances compare and print alike.
 */
package com.cyralor.app.ui.map;

public final class ShowMapStyles implements MapIntent {
    public static final ShowMapStyles INSTANCE = new ShowMapStyles();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMapStyles)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 387123167;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowMapStyles";
    }
}
