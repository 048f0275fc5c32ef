/*
 * TrailType whose value is "Scout Routes". Every ScoutRoutesType instance compares equal to every
 * other, and all share a fixed hash code.
 */
package app.ui.content;

public final class ScoutRoutesType implements TrailType {
    public static final ScoutRoutesType INSTANCE = new ScoutRoutesType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoutRoutesType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return "Scout Routes";
    }

    @Override
    public final int hashCode() {
        return -1028166649;
    }

    @Override
    public final String toString() {
        // Returns "ScoutRoutes", which differs from getValue; UnpublishedScoutRoutesType returns
        // the same string.
        return "ScoutRoutes";
    }
}
