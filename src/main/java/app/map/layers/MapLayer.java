package app.map.layers;

public interface MapLayer {

    /**
     * Gives every implementer access to the shared LayerCatalog singleton.
     */
    public static final LayerCatalog catalog = LayerCatalog.INSTANCE;

    public abstract String groupKey();

    public abstract String getTitle();

    public abstract String sourceName();
}
