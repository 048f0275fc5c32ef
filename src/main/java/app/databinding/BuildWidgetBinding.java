/*
 * Binds a layout rooted at a NestedScrollView that has no variables or observed data. The
 * constructor maps seven view slots with viewIds, clears the root's tag and sets one dirty bit
 * before requesting a rebind. executeBindings only clears that bit, so hasPendingBindings is false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.BaseBinding;

public final class BuildWidgetBinding extends BaseDataBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	public BuildWidgetBinding(View view) {
		super(null, view, 0);
		final Object[] bindings = BaseBinding.mapBindings(view, 7, viewIds);
		((NestedScrollView) bindings[0]).setTag(null);
		this.setRootTag(view);
		// Bit 1 replaces the starting -1 so that a single pass is pending; onFieldChange never
		// sets another.
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		boolean hasDirty;
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				hasDirty = false;
			} else {
				hasDirty = true;
			}
			return hasDirty;
		}
	}

	@Override
	public final boolean onFieldChange(
		Object obj, int i,
		int state
	) {
		return false;
	}

	static {
		viewIds.put(2131362146, 1);
		viewIds.put(2131362147, 2);
		viewIds.put(2131362483, 3);
		viewIds.put(2131361944, 4);
		viewIds.put(2131362707, 5);
		viewIds.put(2131362072, 6);
	}
}
