/*
 * Keeps the map screen's views as public final fields and stores one untyped view-model value.
 * inflate builds the view tree and finds each view by id, and the data-binding overrides report
 * that there is never any work to do.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.cyralor.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Binding of fragment_map (MapFragment): the map view, the two Compose overlays and the map
 * buttons, plus the fragment's view model as the layout's variable. The layout binds no
 * expressions, so there is nothing to execute.
 */
public class FragmentMapBinding extends ViewDataBinding {

    public final MapView mapView;
    public final ComposeView mapOverlay;
    public final ComposeView mapInfoOverlay;
    public final ImageButton layersButton;
    public final TextView labelMap;
    public final ImageButton filterButton;
    public final FloatingActionButton fabLocation;
    public final TextView offlineDataModeTextview;
    /**
     * Only stored and returned: setting it triggers no rebinding.
     */
    private Object viewModel;

    public FragmentMapBinding(View root, MapView mapView, ComposeView mapOverlay, ComposeView mapInfoOverlay,
                              ImageButton layersButton, TextView labelMap, ImageButton filterButton,
                              FloatingActionButton fabLocation, TextView offlineDataModeTextview) {
        // A null binding component and zero local fields mean no observed fields are registered,
        // which matches onFieldChange returning false.
        super(null, root, 0);
        this.mapView = mapView;
        this.mapOverlay = mapOverlay;
        this.mapInfoOverlay = mapInfoOverlay;
        this.layersButton = layersButton;
        this.labelMap = labelMap;
        this.filterButton = filterButton;
        this.fabLocation = fabLocation;
        this.offlineDataModeTextview = offlineDataModeTextview;
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand when requested, so the method returns
        // the layout root rather than the parent. With attachToParent true and a null parent,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById returns null for any id it cannot find, so a view missing from the layout
        // leaves its field null instead of failing here.
        return new FragmentMapBinding(root, root.findViewById(R.id.map_view), root.findViewById(R.id.map_overlay),
                root.findViewById(R.id.map_info_overlay), root.findViewById(R.id.layers_button),
                root.findViewById(R.id.label_map), root.findViewById(R.id.filter_button),
                root.findViewById(R.id.fab_location), root.findViewById(R.id.offline_data_mode_textview));
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
