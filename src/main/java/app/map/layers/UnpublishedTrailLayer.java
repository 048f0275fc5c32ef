package app.map.layers;

public final class UnpublishedTrailLayer implements MapLayer {

    public static final UnpublishedTrailLayer INSTANCE = new UnpublishedTrailLayer();

    public UnpublishedTrailLayer() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UnpublishedTrailLayer);
    }

    @Override
    public final int hashCode() {
        // All instances compare equal, so a constant hash stays consistent with equals.
        return 840184428;
    }

    @Override
    public final String toString() {
        return "TrailLayer";
    }

    @Override
    public final String getTitle() {
        return "unpublished-trails";
    }

    @Override
    public final String groupKey() {
        // UnpublishedScoutRouteLayer uses the same group key.
        return "combined-unpublished";
    }

    @Override
    public final String sourceName() {
        return "trails";
    }
}
