package di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util2.AppUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The common part of the Hilt bases of @AndroidEntryPoint fragments (what Hilt generates for each):
 * injects the fragment once on attach, hands out a wrapped context and inflater, and builds view
 * models with Hilt's factory. Each fragment's base gives inject(), its injector interface's call.
 */
public abstract class EntryPointFragment extends Fragment implements GeneratedComponentManager<Object> {
   // True when the get-context fix is disabled, so getContext() keeps returning the wrapper
   public boolean contextInjected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ContextWrapper contextWrapper;
   public boolean injected = false;

   public final void injectContextIfNeeded() {
      // Built only once. Later attaches reuse the same wrapper.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.contextWrapper;
      // A retained fragment reattached to a new activity would keep a stale wrapper, so this fails
      // fast instead.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // Context first, then injection. Both are no-ops after the first attach.
      this.injectContextIfNeeded();
      this.injectFragmentIfNeeded();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectContextIfNeeded();
      this.injectFragmentIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment get the wrapper context, not the activity's.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The volatile field lets a second thread see the fully built
      // manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   // Hilt's fragment view-model factory, in the tree's own form: the owning activity component's
   // view-model keys and builder.
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AppUtils.createFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Before attach, or after detach, this returns null unless the fix is disabled.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      }
      this.injectContextIfNeeded();
      return this.contextWrapper;
   }

   // Fills the fragment's injected fields from the generated component.
   protected abstract void inject(Object component);

   public final void injectFragmentIfNeeded() {
      // The flag is set before the lookup, so injection runs at most once, even if the lookup
      // throws.
      if (!this.injected) {
         this.injected = true;
         inject(this.generatedComponent());
      }
   }
}
