/*
 * Binding with no data that keeps a caller-supplied root and content view. dirtyFlags stays at
 * Java's default of 0 because the constructor requests no rebind, so hasPendingBindings reports
 * false, and executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class LargeGridBinding extends TwoViewBinding {

	/**
	 * Ten layout ids mapped to slots 1–10. Every id in FeatureGridBinding's table appears here
	 * too, along with two more.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public LargeGridBinding(View view, View contentView) {
		super(view, contentView);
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
		viewIds.put(2131362009, 1);
		viewIds.put(2131362165, 2);
		viewIds.put(2131362685, 3);
		viewIds.put(2131362166, 4);
		viewIds.put(2131362683, 5);
		viewIds.put(2131362164, 6);
		viewIds.put(2131362682, 7);
		viewIds.put(2131362169, 8);
		viewIds.put(2131362684, 9);
		viewIds.put(2131361924, 10);
	}
}
