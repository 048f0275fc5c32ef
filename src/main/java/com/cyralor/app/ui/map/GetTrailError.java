/*
 * Map action that carries no data: any two GetTrailError instances are equal, so hashCode returns
 * one constant and toString a fixed message.
 */
package com.cyralor.app.ui.map;

public final class GetTrailError extends BaseMapAction {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetTrailError)) {
            return false;
        }
        ((GetTrailError) o).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return -2088011999;
    }

    @Override
    public final String toString() {
        return "GetTrailError(message=Problem while adding trail Review)";
    }
}
