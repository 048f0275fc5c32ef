/*
 * Base for bindings that keep one extra view, contentView, next to the root view given to
 * BaseBinding.
 */
package app.databinding;

import android.view.View;

import app.binding.BaseBinding;

public abstract class TwoViewBinding extends BaseBinding {

	public final View contentView;

	public TwoViewBinding(View view, View contentView) {
		super(null, view, 0);
		this.contentView = contentView;
	}
}
