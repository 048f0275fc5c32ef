/*
 * Binds a NestedScrollView-rooted layout whose content view is found through the id table rather
 * than passed in. The delegating constructor maps nine slots, hands slot 8 to TwoViewBinding as
 * contentView, clears the root's tag and requests one rebind. executeBindings only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.binding.BaseBinding;

public final class StatsCardBinding extends TwoViewBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	public StatsCardBinding(View view) {
		this(view, BaseBinding.mapBindings(view, 9, viewIds));
	}

	// The views are mapped first so they can be handed to the superclass.
	private StatsCardBinding(View view, Object[] bindings) {
		// Slot 8 is filled by the last viewIds entry, so that id must stay mapped to 8 for
		// contentView to be set.
		super(view, (View) bindings[8]);
		((NestedScrollView) bindings[0]).setTag(null);
		this.setRootTag(view);
		synchronized (this) {
			// Any nonzero value marks one pass as pending; here it is 2 rather than the 1 used by
			// the other single-pass bindings.
			this.dirtyFlags = 2L;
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
		viewIds.put(2131362247, 1);
		viewIds.put(2131362149, 2);
		viewIds.put(2131362101, 3);
		viewIds.put(2131362008, 4);
		viewIds.put(2131362201, 5);
		viewIds.put(2131362372, 6);
		viewIds.put(2131362049, 7);
		viewIds.put(2131362706, 8);
	}
}
