package app.map.layers;

public final class ScoutHighlightLayer implements MapLayer {

    public static final ScoutHighlightLayer INSTANCE = new ScoutHighlightLayer();

    public ScoutHighlightLayer() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ScoutHighlightLayer);
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so a fixed hash keeps hashCode consistent with
        // equals.
        return 41523332;
    }

    @Override
    public final String toString() {
        return "ScoutRouteLayer";
    }

    @Override
    public final String getTitle() {
        return "scout-highlight";
    }

    @Override
    public final String groupKey() {
        // This is the same group key as TrailHighlightLayer.
        return "combined-published";
    }

    @Override
    public final String sourceName() {
        return "scout_routes";
    }
}
