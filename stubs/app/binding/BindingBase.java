// Stand-in: the data-binding base class (androidx.databinding.ViewDataBinding) under the name the
// bindings import.
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {

    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
