// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.MapboxMap: the map's state without the
// native renderer. It keeps its Style (a new one per setStyle, loaded at once, so style
// callbacks run before setStyle/getStyle return), its camera (camera updates apply at once,
// clamped to the zoom limits; an animation's callback then gets onFinish; the camera listeners
// hear every change), the padding, the ui settings and the location component. Nothing is drawn:
// queryRenderedFeatures answers from the features of the layers' GeoJsonSources and
// VectorSources (their source layer) whose geometry has a point in the box (or, for a polygon,
// holds the box's centre) and that pass the layer's filter and the given one.
// The short names the decompiled files use: d (the Transform, d.d() = camera position),
// c (the Projection), f (the gesture link, f.a = the MapView), h() = getStyle,
// i = moveCamera, b = animateCamera, c(update, ms) = easeCamera, p = setStyle,
// d(bounds, padding) = getCameraForLatLngBounds, m = queryRenderedFeatures,
// a = addOnMapClickListener.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.style.sources.VectorSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MapboxMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    /** The link to the view's gesture listeners; {@code a} is the MapView. */
    public static final class GesturesLink {
        public final MapView a;

        GesturesLink(MapView mapView) {
            this.a = mapView;
        }
    }

    private static final int DEFAULT_DURATION_MS = 300;
    /** Size taken for a view that has not been laid out. */
    private static final int DEFAULT_VIEW_SIZE = 512;

    public final Transform d = new Transform();
    public final Projection c = new Projection(this);
    public final GesturesLink f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private Style currentStyle;
    private final List<Style.OnStyleLoaded> pendingStyleCallbacks = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new ArrayList<>();
    private LocationComponent locationComponent;
    private int prefetchZoomDelta = 4;

    MapboxMap(MapView mapView) {
        this.view = mapView;
        this.f = new GesturesLink(mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return c;
    }

    public LocationComponent getLocationComponent() {
        if (locationComponent == null) {
            locationComponent = new LocationComponent(this);
        }
        return locationComponent;
    }

    public int getPrefetchZoomDelta() {
        return prefetchZoomDelta;
    }

    public void setPrefetchZoomDelta(int delta) {
        prefetchZoomDelta = delta;
    }

    /** o = setPrefetchZoomDelta. */
    public void o(int delta) {
        setPrefetchZoomDelta(delta);
    }

    public double getMinZoomLevel() {
        return d.getMinZoom();
    }

    public double getMaxZoomLevel() {
        return d.getMaxZoom();
    }

    public void setMinZoomPreference(double zoom) {
        d.setMinZoom(zoom);
    }

    public void setMaxZoomPreference(double zoom) {
        d.setMaxZoom(zoom);
    }

    int viewWidth() {
        return view.getWidth() > 0 ? view.getWidth() : DEFAULT_VIEW_SIZE;
    }

    int viewHeight() {
        return view.getHeight() > 0 ? view.getHeight() : DEFAULT_VIEW_SIZE;
    }

    // Style

    /** The loaded style, or null before the first setStyle. */
    public Style getStyle() {
        return currentStyle != null && currentStyle.isFullyLoaded() ? currentStyle : null;
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        Style loaded = getStyle();
        if (loaded != null) {
            onStyleLoaded.onStyleLoaded(loaded);
        } else {
            pendingStyleCallbacks.add(onStyleLoaded);
        }
    }

    public void setStyle(String uri) {
        setStyle(new Style.Builder().fromUri(uri), null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style style = new Style(builder);
        currentStyle = style;
        // The style counts as loaded the moment it is set, so the callback and the waiting
        // getStyle callbacks run before setStyle returns; in MapLibre the style loads
        // asynchronously, these callbacks come later, and getStyle() gives null until then.
        style.setFullyLoaded(true);
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
        List<Style.OnStyleLoaded> waiting = new ArrayList<>(pendingStyleCallbacks);
        pendingStyleCallbacks.clear();
        for (Style.OnStyleLoaded pending : waiting) {
            if (currentStyle == style) {
                pending.onStyleLoaded(style);
            }
        }
    }

    public Style h() {
        return getStyle();
    }

    public void p(Style.Builder builder, Style.OnStyleLoaded callback) {
        setStyle(builder, callback);
    }

    // Camera

    public CameraPosition getCameraPosition() {
        return d.getCameraPosition();
    }

    public void setCameraPosition(CameraPosition position) {
        applyCamera(position, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    private void applyCamera(CameraPosition position, int reason) {
        for (OnCameraMoveStartedListener listener : new ArrayList<>(moveStartedListeners)) {
            listener.onCameraMoveStarted(reason);
        }
        d.setCameraPosition(d.clamp(position));
        for (OnCameraMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onCameraMove();
        }
        for (OnCameraIdleListener listener : new ArrayList<>(idleListeners)) {
            listener.onCameraIdle();
        }
    }

    private void applyUpdate(CameraUpdate update, CancelableCallback callback) {
        CameraPosition position = update.toCameraPosition(this);
        if (position == null) {
            if (callback != null) {
                callback.onCancel();
            }
            return;
        }
        applyCamera(position, OnCameraMoveStartedListener.REASON_API_ANIMATION);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void moveCamera(CameraUpdate update) {
        applyUpdate(update, null);
    }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        applyUpdate(update, callback);
    }

    public void easeCamera(CameraUpdate update) {
        easeCamera(update, DEFAULT_DURATION_MS, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        easeCamera(update, durationMs, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("Null duration passed into easeCamera");
        }
        // As with animateCamera, durationMs is only checked and otherwise ignored here; MapLibre
        // eases the camera over that time.
        applyUpdate(update, callback);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_DURATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_DURATION_MS, callback);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        animateCamera(update, durationMs, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (durationMs <= 0) {
            throw new IllegalArgumentException("Null duration passed into animateCamera");
        }
        // The duration is only checked: the camera jumps at once and the callback's onFinish runs
        // before this returns, whereas MapLibre animates over durationMs and calls onFinish when
        // the animation ends.
        applyUpdate(update, callback);
    }

    /** Camera changes apply at once here, so there is never a transition to cancel. */
    public void cancelTransitions() {
    }

    public void i(CameraUpdate update) {
        moveCamera(update);
    }

    public void b(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, durationMs, callback);
    }

    public void c(CameraUpdate update, int durationMs) {
        easeCamera(update, durationMs);
    }

    /** Padding is left, top, right, bottom in pixels; it becomes part of the camera position. */
    public void setPadding(int left, int top, int right, int bottom) {
        CameraPosition current = getCameraPosition();
        d.setCameraPosition(new CameraPosition(current.target, current.zoom, current.tilt, current.bearing,
            new double[] {left, top, right, bottom}));
    }

    public int[] getPadding() {
        double[] padding = getCameraPosition().padding;
        if (padding == null) {
            return new int[4];
        }
        return new int[] {(int) padding[0], (int) padding[1], (int) padding[2], (int) padding[3]};
    }

    /**
     * The camera that fits {@code bounds} inside the view less {@code padding} (left, top, right,
     * bottom), north up and flat.
     */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double width = Math.max(1, viewWidth() - padding[0] - padding[2]);
        double height = Math.max(1, viewHeight() - padding[1] - padding[3]);
        double west = mercatorX(bounds.getLongitudeWest());
        double east = mercatorX(bounds.getLongitudeEast());
        double north = mercatorY(bounds.getLatitudeNorth());
        double south = mercatorY(bounds.getLatitudeSouth());
        double spanX = Math.max(Math.abs(east - west), 1e-12);
        double spanY = Math.max(Math.abs(south - north), 1e-12);
        double zoom = Math.min(
            Math.log(width / (spanX * Projection.TILE_SIZE)) / Math.log(2.0),
            Math.log(height / (spanY * Projection.TILE_SIZE)) / Math.log(2.0));
        zoom = Math.max(d.getMinZoom(), Math.min(d.getMaxZoom(), zoom));
        double centreY = (north + south) / 2;
        double n = Math.PI - 2 * Math.PI * centreY;
        LatLng target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))),
            (bounds.getLongitudeWest() + bounds.getLongitudeEast()) / 2);
        // Bearing and tilt are always zero here, unlike this two-argument overload in MapLibre,
        // which keeps the map's current bearing and tilt.
        return new CameraPosition(target, zoom, 0.0, 0.0,
            new double[] {padding[0], padding[1], padding[2], padding[3]});
    }

    public CameraPosition d(LatLngBounds bounds, int[] padding) {
        return getCameraForLatLngBounds(bounds, padding);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.max(-Projection.MAX_LAT, Math.min(Projection.MAX_LAT, latitude));
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    // Features

    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        // A point query becomes a zero-size box, so a point or line feature is found only when one
        // of its vertices projects onto exactly that pixel, unlike MapLibre, which hits features
        // anywhere within their drawn circles, icons or line widths.
        return queryRenderedFeatures(new RectF(point.x, point.y, point.x, point.y), null, layerIds);
    }

    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        return queryRenderedFeatures(box, null, layerIds);
    }

    public List<Feature> queryRenderedFeatures(RectF box, Expression filter, String... layerIds) {
        Style style = getStyle();
        List<Feature> found = new ArrayList<>();
        if (style == null) {
            return found;
        }
        List<String> wanted = Arrays.asList(layerIds);
        double zoom = getCameraPosition().zoom;
        for (Layer layer : style.getLayers()) {
            if (!wanted.isEmpty() && !wanted.contains(layer.getId())) continue;
            if ("none".equals(layer.getVisibility().value)) continue;
            if (zoom < layer.getMinZoom() || zoom >= layer.getMaxZoom()) continue;
            Source source = layer.getSourceId() == null ? null : style.getSource(layer.getSourceId());
            List<Feature> features;
            if (source instanceof GeoJsonSource) {
                features = ((GeoJsonSource) source).querySourceFeatures(null);
            } else if (source instanceof VectorSource && layer.getSourceLayer() != null) {
                features = ((VectorSource) source).querySourceFeatures(new String[] {layer.getSourceLayer()}, null);
            } else {
                continue;
            }
            for (Feature feature : features) {
                Geometry geometry = feature.geometry();
                if (geometry == null) continue;
                if (!passes(layer.getFilter(), feature, zoom) || !passes(filter, feature, zoom)) continue;
                LatLng center = c.fromScreenLocation(new PointF(box.centerX(), box.centerY()));
                if (covers(geometry, center)) {
                    found.add(feature);
                    continue;
                }
                // Only vertices are tested against the box, so a line that crosses the box between
                // two vertices is missed; MapLibre tests the rendered segments.
                List<Point> points = new ArrayList<>();
                collectPoints(geometry, points);
                for (Point point : points) {
                    PointF screen = c.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
                    if (screen.x >= box.left && screen.x <= box.right && screen.y >= box.top && screen.y <= box.bottom) {
                        found.add(feature);
                        break;
                    }
                }
            }
        }
        return found;
    }

    private static boolean passes(Expression filter, Feature feature, double zoom) {
        return filter == null || Boolean.TRUE.equals(filter.evaluate(feature.properties(), zoom));
    }

    public List<Feature> m(RectF box, String... layerIds) {
        return queryRenderedFeatures(box, layerIds);
    }

    /** Whether a polygon's outer ring holds the point (a fill is hit anywhere inside it). */
    private static boolean covers(Geometry geometry, LatLng at) {
        if (geometry instanceof Polygon) {
            // Only the outer ring is tested, so a point inside a hole still hits, unlike MapLibre,
            // which leaves holes unfilled and does not hit them.
            return ringHolds(((Polygon) geometry).coordinates().get(0), at);
        }
        if (geometry instanceof MultiPolygon) {
            for (List<List<Point>> polygon : ((MultiPolygon) geometry).coordinates()) {
                if (ringHolds(polygon.get(0), at)) return true;
            }
        }
        return false;
    }

    private static boolean ringHolds(List<Point> ring, LatLng at) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            Point a = ring.get(i);
            Point b = ring.get(j);
            if ((a.latitude() > at.getLatitude()) != (b.latitude() > at.getLatitude())
                && at.getLongitude() < (b.longitude() - a.longitude()) * (at.getLatitude() - a.latitude())
                    / (b.latitude() - a.latitude()) + a.longitude()) {
                inside = !inside;
            }
        }
        return inside;
    }

    private static void collectPoints(Geometry geometry, List<Point> out) {
        if (geometry instanceof Point) {
            out.add((Point) geometry);
        } else if (geometry instanceof MultiPoint) {
            out.addAll(((MultiPoint) geometry).coordinates());
        } else if (geometry instanceof LineString) {
            out.addAll(((LineString) geometry).coordinates());
        } else if (geometry instanceof MultiLineString) {
            for (List<Point> line : ((MultiLineString) geometry).coordinates()) out.addAll(line);
        } else if (geometry instanceof Polygon) {
            for (List<Point> ring : ((Polygon) geometry).coordinates()) out.addAll(ring);
        } else if (geometry instanceof MultiPolygon) {
            for (List<List<Point>> polygon : ((MultiPolygon) geometry).coordinates()) {
                for (List<Point> ring : polygon) out.addAll(ring);
            }
        } else if (geometry instanceof GeometryCollection) {
            for (Geometry part : ((GeometryCollection) geometry).geometries()) collectPoints(part, out);
        }
    }

    // Listeners

    public void addOnMapClickListener(OnMapClickListener listener) {
        view.B.clickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        view.B.clickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        view.B.g.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        view.B.g.remove(listener);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        view.B.i.add(listener);
    }

    public void removeOnMoveListener(OnMoveListener listener) {
        view.B.i.remove(listener);
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.add(listener);
    }

    public void removeOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListeners.remove(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.remove(listener);
    }

    public void a(OnMapClickListener listener) {
        addOnMapClickListener(listener);
    }

    void onDestroy() {
        moveStartedListeners.clear();
        moveListeners.clear();
        idleListeners.clear();
        pendingStyleCallbacks.clear();
        if (locationComponent != null) {
            locationComponent.onDestroy();
        }
    }
}
