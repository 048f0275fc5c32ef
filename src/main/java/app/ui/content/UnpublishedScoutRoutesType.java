/*
 * TrailType whose value is "Unpublished Scout Routes". Every instance of this class compares equal
 * to every other and shares one fixed hash code, so separate instances act as one key in sets and
 * maps.
 */
package app.ui.content;

public final class UnpublishedScoutRoutesType implements TrailType {
    public static final UnpublishedScoutRoutesType INSTANCE = new UnpublishedScoutRoutesType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnpublishedScoutRoutesType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return "Unpublished Scout Routes";
    }

    @Override
    public final int hashCode() {
        return -1247282066;
    }

    @Override
    public final String toString() {
        // Returns the same text as ScoutRoutesType.toString, so only getValue and equality tell
        // the two apart.
        return "ScoutRoutes";
    }
}
