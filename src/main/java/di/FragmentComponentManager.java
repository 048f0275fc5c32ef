/*
 * Lazily builds and caches one Hilt component per owner, chosen by the kind that each constructor
 * fixes. kind 0 builds an application-level component from a wrapped application; kind 1 builds a
 * fragment component from the fragment's host activity. generatedComponent uses double-checked
 * locking on a per-instance lock, so concurrent first calls build only one component. Static
 * helpers unwrap contexts and create inflater-wrapping contexts for fragments.
 */
package di;

import dagger.hilt.EntryPoints;

import dagger.hilt.internal.Preconditions;

import app.bridge.TaggedWrapper;

import modules.AppModule;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.cyralor.app.AppComponent;
import com.cyralor.app.AppComponent2;
import com.cyralor.app.BaseTrailsApplication;
import com.cyralor.app.HostCallbacks;

import fragment.FragmentHost;

public final class FragmentComponentManager implements GeneratedComponentManager<Object> {

  /**
   * Volatile so the unlocked null check sees a fully published component.
   */
  public volatile GeneratedComponent component;
  public final int kind;
  public final Object lock;
  public final Object owner;

  /**
   * kind 0: the wrapper's payload must be the application, and it is cast when the component is
   * first built.
   */
  public FragmentComponentManager(TaggedWrapper c) {
    kind = 0;
    lock = new Object();
    owner = c;
  }

  // Follows base contexts until an Activity or a non-wrapper context is reached.
  public static final Context unwrapContext(ViewInflaterContext context) {
    Context current;
    for (current = context;
        current instanceof ContextWrapper && !(current instanceof Activity);
        current = ((ContextWrapper) current).getBaseContext()) {}
    return current;
  }

  /**
   * The fragment must be attached to a host activity that is itself a component manager. An
   * unattached fragment throws NullPointerException, and an unsuitable activity fails the state
   * check, which names its class.
   */
  public HostCallbacks createFragmentComponent() {
    Fragment fragment = ((Fragment) owner);
    FragmentHost host = FragmentHost.of(fragment);

    if ((host == null ? null : host.activity) == null) {
      throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
    }
    Preconditions.checkState(
        (host == null ? null : host.activity) instanceof GeneratedComponentManager,
        "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s",
        (host == null ? null : host.activity).getClass());
    FragmentHost currentHost = FragmentHost.of(fragment);
    Object activity = currentHost != null ? currentHost.activity : null;
    // The activity's component is fetched through an entry point, and its module and self
    // reference seed the fragment callbacks.
    AppComponent holder =
        ((AppComponent)
            ((Cd.g_2)
                    EntryPoints.get(
                        activity,
                        Cd.g_2.class)));
    AppComponent selfRef = holder.selfRef;
    return new HostCallbacks(holder.appModule, selfRef);
  }

  @Override
  public final Object generatedComponent() {
    // kind 0 builds from the owner's application payload, and any other kind builds from the
    // fragment.
    switch (kind) {
      case 0:
        {
          if (component == null) {
            synchronized (lock) {
              if (component == null) {
                TaggedWrapper cWrapper = (TaggedWrapper) owner;
                AppModule module = new AppModule(((BaseTrailsApplication) cWrapper.payload), 0);
                component = new AppComponent2(module);
              }
            }
          }
          return component;
        }
      default:
        {
          if (component == null) {
            synchronized (lock) {
              if (component == null) {
                component = createFragmentComponent();
              }
            }
          }
          return component;
        }
    }
  }

  /**
   * kind 1 marks a fragment owner, so creation goes through createFragmentComponent.
   */
  public FragmentComponentManager(Fragment fragment) {
    kind = 1;
    lock = new Object();
    owner = fragment;
  }

  // The activity a fragment's context leads to: base contexts are followed past every wrapper.
  public static final Context findActivity(Context context) {
    return dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context);
  }

  // The fragment's component context: inflation through it goes through an inflater cloned onto it.
  public static ViewInflaterContext createContextWrapper(Context base, Fragment fragment) {
    return new ViewInflaterContext(base, fragment);
  }

  // The same, for the inflater the fragment clones into it.
  public static ViewInflaterContext createContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    return new ViewInflaterContext(baseInflater, fragment);
  }
}
