/*
 * Wraps a fragment's context so that requests for the layout inflater return an inflater cloned
 * into this wrapper. Every other system service goes straight to the base context. Each
 * constructor also registers a lifecycle observer on the fragment.
 */
package di;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import java.util.Objects;

import androidx.fragment.app.Fragment;

import observers.ContextLifecycleObserver;

public final class ViewInflaterContext extends ContextWrapper {

    /**
     * Cloned once on the first inflater request and returned from then on.
     */
    public LayoutInflater cachedInflater;

    public LayoutInflater baseInflater;

    public ViewInflaterContext(Context base, Fragment fragment) {
        super(Objects.requireNonNull(base));
        ContextLifecycleObserver observer = new ContextLifecycleObserver(this, 1);
        baseInflater = null;
        // Throws on a null fragment before the observer is registered.
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    public ViewInflaterContext(LayoutInflater baseInflater, Fragment fragment) {
        super(Objects.requireNonNull(baseInflater.getContext()));
        ContextLifecycleObserver observer = new ContextLifecycleObserver(this, 1);
        this.baseInflater = baseInflater;
        fragment.getClass();
        fragment.getLifecycle().addObserver(observer);
    }

    @Override
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }

        if (cachedInflater == null) {
            // Without an inflater given at construction, the base context's inflater is fetched
            // once and kept.
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(str);
            }
            cachedInflater = baseInflater.cloneInContext(this);
        }

        return cachedInflater;
    }
}
