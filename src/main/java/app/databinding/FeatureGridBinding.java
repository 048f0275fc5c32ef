/*
 * Binding with no data that keeps a root view and a content view, both supplied by its caller.
 * dirtyFlags starts at Java's default of 0 and no rebind is requested, so hasPendingBindings stays
 * false; executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class FeatureGridBinding extends TwoViewBinding {

	/**
	 * Eight layout ids mapped to slots 1–8 when the class loads.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags;

	public FeatureGridBinding(View view, View contentView) {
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
		viewIds.put(2131362166, 2);
		viewIds.put(2131362683, 3);
		viewIds.put(2131362164, 4);
		viewIds.put(2131362682, 5);
		viewIds.put(2131362169, 6);
		viewIds.put(2131362684, 7);
		viewIds.put(2131361924, 8);
	}
}
