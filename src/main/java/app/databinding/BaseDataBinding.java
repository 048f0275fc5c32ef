/*
 * Abstract base that passes its three constructor arguments unchanged to BaseBinding.
 */
package app.databinding;

import android.view.View;

import app.binding.BaseBinding;

public abstract class BaseDataBinding extends BaseBinding {

	public BaseDataBinding(
		Object obj, View view,
		int i
	) {
		super(obj, view, i);
	}
}
