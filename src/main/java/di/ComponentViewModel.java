/*
 * Keeps a component and a saved-state holder inside a ViewModel. When the ViewModel is cleared, it
 * fetches the component's retained lifecycle through a Hilt entry point and dispatches the cleared
 * event to it.
 */
package di;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import androidx.lifecycle.ViewModel;

import com.cyralor.app.SubComponent;

public final class ComponentViewModel extends ViewModel {

  public final SubComponent component;
  public final SavedStateHandleHolder holder;

  public ComponentViewModel(SubComponent component, SavedStateHandleHolder holder) {
    this.component = component;
    this.holder = holder;
  }

  @Override
  public final void onCleared() {
    ((RetainedLifecycleImpl)
            ((SubComponent) EntryPoints.get(this.component, ComponentEntryPoint.class)).provider.get())
        .dispatchOnCleared();
  }
}
