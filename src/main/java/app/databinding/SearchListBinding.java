/*
 * Binds a NestedScrollView-rooted layout with no variables or observed data. The constructor maps
 * six slots through viewIds, clears the root's tag and requests one rebind. executeBindings then
 * only clears the flag, so hasPendingBindings is false afterwards, and onFieldChange never sets a
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.BaseBinding;

public final class SearchListBinding extends BaseDataBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	public SearchListBinding(View view) {
		super(null, view, 0);
		final Object[] bindings = BaseBinding.mapBindings(view, 6, viewIds);
		((NestedScrollView) bindings[0]).setTag(null);
		this.setRootTag(view);
		// Bit 1 replaces the starting -1 so that one pass is pending.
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
		viewIds.put(2131361944, 3);
		viewIds.put(2131362497, 4);
		viewIds.put(2131362495, 5);
	}
}
