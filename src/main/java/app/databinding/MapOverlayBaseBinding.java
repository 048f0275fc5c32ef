package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.binding.BaseBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.cyralor.app.ui.map.MapViewModel;

public abstract class MapOverlayBaseBinding extends BaseBinding {

	public final ComposeView bottomComposeView;
	public static final int NO_ID = 0;
	/**
	 * Not final, unlike the views, so it can be set after construction.
	 */
	public MapViewModel mapViewModel;
	public final MapView mapView;
	public final FloatingActionButton myLocationButton;
	public final TextView searchEditText;
	public final TextView statusText;
	public final ComposeView topComposeView;
	public final FloatingActionButton zoomInButton;
	public final FloatingActionButton zoomOutButton;

	/**
	 * Parameter order differs from field order and some names change, e.g. fabMyLocation is stored
	 * as myLocationButton. Callers must follow the parameter order.
	 */
	public MapOverlayBaseBinding(View view, FloatingActionButton fabMyLocation,
			FloatingActionButton fabZoomIn, FloatingActionButton fabZoomOut,
			TextView searchEditText, ComposeView topComposeView, MapView mapView,
			TextView tvStatus,
			ComposeView bottomComposeView) {
		super(null, view, 3);
		this.bottomComposeView = bottomComposeView;
		this.mapView = mapView;
		this.myLocationButton = fabMyLocation;
		this.searchEditText = searchEditText;
		this.statusText = tvStatus;
		this.topComposeView = topComposeView;
		this.zoomInButton = fabZoomIn;
		this.zoomOutButton = fabZoomOut;
	}
}
