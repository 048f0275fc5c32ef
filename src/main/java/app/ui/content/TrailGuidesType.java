/*
 * TrailType whose value is "Trail Guides". Every TrailGuidesType instance compares equal to every
 * other, and all share a fixed hash code.
 */
package app.ui.content;

public final class TrailGuidesType implements TrailType {
    public static final TrailGuidesType INSTANCE = new TrailGuidesType();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrailGuidesType)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getValue() {
        return "Trail Guides";
    }

    @Override
    public final int hashCode() {
        return 127473582;
    }

    @Override
    public final String toString() {
        // Returns "Trails", not the value string; UnpublishedTrailsType returns the same text.
        return "Trails";
    }
}
