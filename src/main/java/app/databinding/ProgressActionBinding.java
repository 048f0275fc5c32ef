/*
 * Binds the sign-in chooser's views for ProgressActionBaseBinding. The delegating constructor maps
 * eleven slots through viewIds first, because the views must exist before the superclass call.
 * Every view handed up comes from a slot filled by the id table. There is no observed data, so
 * after the one pass requested in the constructor, executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BaseBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressActionBinding extends ProgressActionBaseBinding {

	/**
	 * Ten layout ids mapped to slots 1–10. For example, the id mapped to 8 becomes primaryButton,
	 * and those mapped to 4 and 5 become the secondary and tertiary buttons.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1L;

	public ProgressActionBinding(View view) {
		this(view, BaseBinding.mapBindings(view, 11, viewIds));
	}

	// The views are mapped first so they can be handed to the superclass.
	private ProgressActionBinding(View view, Object[] bindings) {
		super(view, (AppCompatButton) bindings[8], (AppCompatButton) bindings[4],
				(AppCompatButton) bindings[5], (AppCompatImageView) bindings[1],
				(LinearProgressIndicator) bindings[3], (View) bindings[7], (TextView) bindings[9],
				(TextView) bindings[10]);
		((ConstraintLayout) bindings[0]).setTag(null);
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
		viewIds.put(2131362207, 1);
		viewIds.put(2131362677, 2);
		viewIds.put(2131362238, 3);
		viewIds.put(2131361930, 4);
		viewIds.put(2131361932, 5);
		viewIds.put(2131361925, 6);
		viewIds.put(2131362539, 7);
		viewIds.put(2131361929, 8);
		viewIds.put(2131362659, 9);
		viewIds.put(2131362678, 10);
	}
}
