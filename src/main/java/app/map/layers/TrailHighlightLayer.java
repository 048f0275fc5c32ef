package app.map.layers;

public final class TrailHighlightLayer implements MapLayer {

    public static final TrailHighlightLayer INSTANCE = new TrailHighlightLayer();

    public TrailHighlightLayer() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TrailHighlightLayer);
    }

    @Override
    public final int hashCode() {
        // All instances compare equal, so a constant hash stays consistent with equals.
        return -506570291;
    }

    @Override
    public final String toString() {
        return "TrailLayer";
    }

    @Override
    public final String getTitle() {
        return "trail-highlight";
    }

    @Override
    public final String groupKey() {
        return "combined-published";
    }

    @Override
    public final String sourceName() {
        // Same source as UnpublishedTrailLayer; only the title and group key tell them apart.
        return "trails";
    }
}
