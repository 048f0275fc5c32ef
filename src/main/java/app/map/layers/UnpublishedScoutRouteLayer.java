package app.map.layers;

public final class UnpublishedScoutRouteLayer implements MapLayer {

    public static final UnpublishedScoutRouteLayer INSTANCE = new UnpublishedScoutRouteLayer();

    public UnpublishedScoutRouteLayer() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UnpublishedScoutRouteLayer);
    }

    @Override
    public final int hashCode() {
        // All instances compare equal, so a constant hash stays consistent with equals.
        return -1150465211;
    }

    @Override
    public final String toString() {
        return "ScoutRouteLayer";
    }

    @Override
    public final String getTitle() {
        return "unpublished-scout-routes";
    }

    @Override
    public final String groupKey() {
        // This differs from ScoutHighlightLayer only in title and group key; the source and
        // toString match.
        return "combined-unpublished";
    }

    @Override
    public final String sourceName() {
        return "scout_routes";
    }
}
