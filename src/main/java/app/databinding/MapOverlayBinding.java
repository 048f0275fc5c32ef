/*
 * Drives the map screen's zoom button and status text from three live-data values of the map view
 * model. onFieldChange maps slot 0 (toggle), slot 1 (map state) and slot 2 (premium) to dirty bits
 * 1, 2 and 4. The constructor sets bit 16 to force a full first pass. executeBindings snapshots
 * and clears the mask under the lock, then reads and re-registers only the values its masks cover.
 * It updates the zoom button under mask 29 and the status text under mask 26. Premium is read only
 * when the pass itself sets bit 32, which happens when toggle is true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingBase;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.cyralor.app.R;
import com.cyralor.app.ui.map.MapViewModel;

public final class MapOverlayBinding extends MapOverlayBaseBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set until the constructor narrows it to 16.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.map_view, 4);
        viewIdMap.put(R.id.map_sidebar, 3);
        viewIdMap.put(R.id.start_recorder_button, 5);
        viewIdMap.put(R.id.gps_button, 6);
        viewIdMap.put(R.id.zoom_in_button, 7);
        viewIdMap.put(R.id.bottom_sheet, 8);
        viewIdMap.put(R.id.orientation, 9);
    }

    public MapOverlayBinding(View view) {
        // Ten slots: 0 is the root CoordinatorLayout, 3 to 9 are keyed in the map above, and 1 and
        // 2 are not keyed there.
        this(view, BindingBase.mapBindings(view, 10, viewIdMap));
    }

    private MapOverlayBinding(View view, Object[] objArr) {
        super(view, (FloatingActionButton) objArr[6], (FloatingActionButton) objArr[1], (FloatingActionButton) objArr[5], (TextView) objArr[7], (ComposeView) objArr[8], (MapView) objArr[4], (TextView) objArr[2], (ComposeView) objArr[9]);
        this.zoomInButton.setTag(null);
        this.statusText.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 16 lies inside masks 31, 29 and 26, so the first pass reads toggle and map state and
            // writes both views.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean hideZoom = true;
        int zoomVisibility = 0;
        boolean notToggled;
        int statusVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MapViewModel mapViewModel = this.mapViewModel;
        // Mask 29 covers toggle (1), premium (4) and the full pass (16). Mask 26 covers map state
        // (2) and the full pass.
        if ((flags & 31) != 0) {
            // Premium's bit 4 is also in mask 29, so a premium change re-reads toggle as well.
            // Premium only affects the result when toggle is true.
            if ((flags & 29) != 0) {
                MutableLiveData toggleLive = mapViewModel != null ? mapViewModel.toggleLive : null;
                updateLiveDataRegistration(0, toggleLive);
                Boolean toggleValue = toggleLive != null ? (Boolean) toggleLive.getValue() : null;
                boolean toggled = BindingBase.safeUnbox(toggleValue);
                notToggled = !toggled;
                if ((flags & 29) != 0) {
                    if (toggled) {
                        // Bit 32 requests the premium read below. When toggle is false, premium is
                        // neither read nor registered on this pass.
                        flags |= 32;
                    } else {
                        flags |= 64;
                    }
                }
            } else {
                notToggled = false;
            }
            if ((flags & 26) != 0) {
                MutableLiveData mapLiveState = mapViewModel != null ? mapViewModel.getMapLiveState() : null;
                updateLiveDataRegistration(1, mapLiveState);
                Boolean stateValue = mapLiveState != null ? (Boolean) mapLiveState.getValue() : null;
                boolean liveState = BindingBase.safeUnbox(stateValue);
                if ((flags & 26) != 0) {
                    if (liveState) {
                        flags |= 1024;
                    } else {
                        flags |= 512;
                    }
                }
                // Example: map state true hides the status text (8, GONE). False or a null value
                // shows it (0).
                statusVisibility = liveState ? 8 : 0;
            } else {
                statusVisibility = 0;
            }
        } else {
            statusVisibility = 0;
            notToggled = false;
        }
        boolean premium;
        // Bit 32 is set only inside this pass, so slot 2 is registered only while toggle is true.
        // Otherwise premium stays false here.
        if ((flags & 32) != 0) {
            MutableLiveData premiumLive = mapViewModel != null ? mapViewModel.premiumLive : null;
            updateLiveDataRegistration(2, premiumLive);
            Boolean premiumValue = premiumLive != null ? (Boolean) premiumLive.getValue() : null;
            premium = BindingBase.safeUnbox(premiumValue);
        } else {
            premium = false;
        }
        if ((flags & 29) != 0) {
            // when toggled, the premium state decides; otherwise the button stays hidden
            if (!notToggled) {
                hideZoom = premium;
            }
            if ((flags & 29) != 0) {
                if (hideZoom) {
                    flags |= 256;
                } else {
                    flags |= 128;
                }
            }
            // Example: toggle true with premium false leaves hideZoom false, so the button shows
            // (0). Toggle true with premium true, or toggle false, gives 8 and hides it.
            if (hideZoom) {
                zoomVisibility = 8;
            }
        }
        if ((flags & 29) != 0) {
            this.zoomInButton.setVisibility(zoomVisibility);
        }
        if ((flags & 26) != 0) {
            this.statusText.setVisibility(statusVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls in executeBindings: 0 toggle, 1 map
        // state, 2 premium.
        if (localFieldId == 0) {
            return onChangeMapViewModelToggleLive((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                return false;
            }
            return onChangeMapViewModelPremiumLive((MutableLiveData) object, fieldId);
        }
        return onChangeMapViewModelMapLiveState((MutableLiveData) object, fieldId);
    }

    private boolean onChangeMapViewModelToggleLive(MutableLiveData liveData, int fieldId) {
        // Only field 0, the value change, marks a bit; any other field id is ignored. The two
        // handlers below follow the same rule with bits 2 and 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapViewModelMapLiveState(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMapViewModelPremiumLive(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
}
