// Stand-in: AndroidX data binding's ViewDataBinding (databinding-runtime is not served on Maven
// Central). It does the runtime's work for the hand-shaped bindings: it maps a layout's views into
// slots, observes the bound LiveData with the binding's lifecycle owner, and runs executeBindings
// on the main thread when a bound value changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Keeps one LiveData and its observer per local field slot, observes them only while a lifecycle
 * owner is set, and turns each change that onFieldChange accepts into one posted executeBindings
 * pass on the main thread.
 */
public abstract class ViewDataBinding {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private final LiveData<?>[] liveData;
    private final Observer<?>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;

    private final Runnable rebind = () -> {
        pendingRebind = false;
        executePendingBindings();
    };

    /**
     * The binding component is dropped in this stub, unlike the library, which keeps it.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveData = new LiveData<?>[localFieldCount];
        this.observers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData values are observed only while an owner is set, and with that owner. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        for (int i = 0; i < liveData.length; i++) {
            if (liveData[i] != null && observers[i] != null) {
                liveData[i].removeObserver(cast(observers[i]));
                observers[i] = null;
            }
        }
        lifecycleOwner = owner;
        for (int i = 0; i < liveData.length; i++) {
            if (liveData[i] != null) {
                observe(i);
            }
        }
    }

    protected abstract boolean onFieldChange(Object object, int localFieldId, int fieldId);

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * Always runs executeBindings here, unlike the library, which skips the pass when
     * hasPendingBindings is false.
     */
    public void executePendingBindings() {
        executeBindings();
    }

    /** Runs executeBindings on the main thread; several requests before it runs make one pass. */
    protected void requestRebind() {
        // Posts even when the owner is not started, unlike the library, which waits for a started
        // owner.
        if (pendingRebind) {
            return;
        }
        pendingRebind = true;
        MAIN.post(rebind);
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> previous = liveData[localFieldId];
        if (previous == observable) {
            return false;
        }
        if (previous != null && observers[localFieldId] != null) {
            previous.removeObserver(cast(observers[localFieldId]));
            observers[localFieldId] = null;
        }
        liveData[localFieldId] = observable;
        if (observable != null) {
            observe(localFieldId);
        }
        return true;
    }

    private void observe(int localFieldId) {
        if (lifecycleOwner == null) {
            return;
        }
        LiveData<?> observable = liveData[localFieldId];
        Observer<Object> observer = value -> {
            if (onFieldChange(observable, localFieldId, 0)) {
                requestRebind();
            }
        };
        observers[localFieldId] = observer;
        observable.observe(lifecycleOwner, cast(observer));
    }

    @SuppressWarnings("unchecked")
    private static <T> Observer<T> cast(Observer<?> observer) {
        return (Observer<T>) observer;
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    /**
     * Slots by tag: the root's "layout/<name>_<n>" and "binding_<n>" give slot n; other views go
     * to the slot their id has in viewsWithIds.
     */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout/")) {
                index = parseIndex(text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith("binding_")) {
                index = parseIndex(text.substring("binding_".length()));
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
