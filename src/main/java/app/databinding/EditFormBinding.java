/*
 * Holds the review form's views for EditFormBaseBinding without driving any of them. Unlike the
 * bindings that call mapBindings, it receives every view already found by
 * EditFormBaseBinding.inflate and passes them straight up. It has no observed data:
 * executeBindings only clears dirtyFlags, and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class EditFormBinding extends EditFormBaseBinding {

	/**
	 * A table of 23 layout ids mapped to slots 1–23, filled once when the class loads.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Left at Java's default of 0 and never raised, so hasPendingBindings reports false from
	 * construction on; the constructor requests no rebind.
	 */
	public long dirtyFlags;

	public EditFormBinding(View view, ConstraintLayout mainLayout, EditText descriptionInput,
			MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
			View divider1, ImageView ivBuildImage, ConstraintLayout imageLayout, RatingBar ratingBar,
			ConstraintLayout ratingLayout, View divider2, Spinner spBuildCategory, Button saveButton,
			View divider3, ConstraintLayout spinnerLayout, TextView titleText) {
		super(view, mainLayout, descriptionInput, primaryButton, secondaryButton, tertiaryButton, divider1,
				ivBuildImage, imageLayout, ratingBar, ratingLayout, divider2, spBuildCategory, saveButton,
				divider3, spinnerLayout, titleText);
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
		viewIds.put(2131362439, 1);
		viewIds.put(2131362236, 2);
		viewIds.put(2131362241, 3);
		viewIds.put(2131362462, 4);
		viewIds.put(2131362036, 5);
		viewIds.put(2131362176, 6);
		viewIds.put(2131362556, 7);
		viewIds.put(2131362555, 8);
		viewIds.put(2131362110, 9);
		viewIds.put(2131362717, 10);
		viewIds.put(2131362718, 11);
		viewIds.put(2131362719, 12);
		viewIds.put(2131362506, 13);
		viewIds.put(2131362448, 14);
		viewIds.put(2131362447, 15);
		viewIds.put(2131362625, 16);
		viewIds.put(2131362026, 17);
		viewIds.put(2131362037, 18);
		viewIds.put(2131362038, 19);
		viewIds.put(2131362040, 20);
		viewIds.put(2131362039, 21);
		viewIds.put(2131362041, 22);
		viewIds.put(2131362567, 23);
	}
}
