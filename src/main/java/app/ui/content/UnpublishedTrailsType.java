/*
 * TrailType whose value is "Unpublished Trails". Every instance of this class compares equal to
 * every other and shares one fixed hash code, so separate instances act as one key in sets and
 * maps.
 */
package app.ui.content;

public final class UnpublishedTrailsType implements TrailType {
    public static final UnpublishedTrailsType INSTANCE = new UnpublishedTrailsType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnpublishedTrailsType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return "Unpublished Trails";
    }

    @Override
    public final int hashCode() {
        return 1456186087;
    }

    @Override
    public final String toString() {
        // Returns the same text as TrailGuidesType.toString; only getValue and equality
        // distinguish them.
        return "Trails";
    }
}
