/*
 * Binding for an overlay layout with no observed data. It maps three view slots, clears the root's
 * tag, and its single pass only clears the dirty mask. onFieldChange ignores every change, so
 * hasPendingBindings turns false after the first pass and stays false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import app.binding.BindingBase;
import com.cyralor.app.R;

public final class ImageOverlayBinding extends BaseDataBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.sideBar, 1);
        viewIdMap.put(R.id.close, 2);
    }

    public ImageOverlayBinding(View view) {
        // Three slots: 0 is the root RelativeLayout, and 1 and 2 come from the keyed entries
        // above.
        this(view, BindingBase.mapBindings(view, 3, viewIdMap));
    }

    private ImageOverlayBinding(View view, Object[] objArr) {
        super(null, view, 0);
        // Overwritten with 1 below. Either way the binding counts as pending until the first
        // executeBindings.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
        return false;
    }
}
