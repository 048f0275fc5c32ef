/*
 * Binds a NestedScrollView-rooted layout with no variables or observed data. The constructor maps
 * five slots through viewIds, clears the root's tag and requests one rebind. executeBindings then
 * only clears the flag, and onFieldChange never sets one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.BaseBinding;

public final class ProfileBinding extends BaseDataBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	public ProfileBinding(View view) {
		super(null, view, 0);
		final Object[] bindings = BaseBinding.mapBindings(view, 5, viewIds);
		((NestedScrollView) bindings[0]).setTag(null);
		this.setRootTag(view);
		// Bit 1 replaces the starting -1, leaving exactly one pending pass.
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
		viewIds.put(2131362698, 1);
		viewIds.put(2131362699, 2);
		viewIds.put(2131362339, 3);
		viewIds.put(2131362340, 4);
	}
}
