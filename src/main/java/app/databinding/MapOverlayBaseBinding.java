/*
 * Holds the map screen's views. Eight of them are handed in by the caller, and four floating
 * action buttons are found by id under the root view in the constructor. There is no inflate
 * method and no binding logic in this class; mapViewModel is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.binding.BaseBinding;
import com.cyralor.app.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.cyralor.app.ui.map.MapViewModel;

public abstract class MapOverlayBaseBinding extends BaseBinding {

	public final ComposeView bottomComposeView;
	public static final int NO_ID = 0;
	public MapViewModel mapViewModel;
	public final MapView mapView;
	public final FloatingActionButton myLocationButton;
	public final TextView searchEditText;
	public final TextView statusText;
	public final ComposeView topComposeView;
	public final FloatingActionButton zoomInButton;
	public final FloatingActionButton zoomOutButton;
	/** The overlay's info, filter, map-type and current-location buttons (ScreenEffectHandler kind 0 hides the first three). */
	public final FloatingActionButton fabInfo;
	public final FloatingActionButton fabFilter;
	public final FloatingActionButton fabMapTypes;
	public final FloatingActionButton fabCurrentLocation;

	/**
	 * Parameters are stored under different names: fabMyLocation becomes myLocationButton,
	 * fabZoomIn and fabZoomOut become the zoom buttons, and tvStatus becomes statusText.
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
		// findViewById returns null when no view under the root has the id, so these four fields
		// are null if the layout lacks them.
		this.fabInfo = view.findViewById(R.id.fab_info);
		this.fabFilter = view.findViewById(R.id.fab_filter);
		this.fabMapTypes = view.findViewById(R.id.fab_map_types);
		this.fabCurrentLocation = view.findViewById(R.id.fab_current_location);
	}
}
