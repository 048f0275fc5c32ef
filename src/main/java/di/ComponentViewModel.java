package di;

import app.common.UiSupport;

import app.core.HiltActivityDelegate;

import retained.RetainedState;

import androidx.lifecycle.ViewModel;

import com.cyralor.app.SubComponent;

public final class ComponentViewModel extends ViewModel {

  public final SubComponent component;
  public final HiltActivityDelegate holder;

  public ComponentViewModel(SubComponent component, HiltActivityDelegate holder) {
    this.component = component;
    this.holder = holder;
  }

  /**
   * Runs when the owning store clears this model, and tells the retained state from the
   * component's provider that it has been cleared.
   */
  @Override
  public final void onCleared() {
    ((RetainedState)
            ((SubComponent) UiSupport.castComponent(ComponentHolder.class, this.component)).provider.get())
        .notifyCleared();
  }
}
