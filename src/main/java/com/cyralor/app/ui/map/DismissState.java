/*
 * Stateless map intent used as a singleton. Every DismissState equals every other, and hashCode
 * and toString return constants, so instances compare and print alike.
 */
package com.cyralor.app.ui.map;

public final class DismissState implements MapIntent {
    public static final DismissState INSTANCE = new DismissState();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DismissState)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 702353257;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DismissState";
    }
}
