/*
 * Base fragment that sets up Hilt-style injection. d() creates a FragmentComponentManager lazily
 * under double-checked locking and returns its generated component. initInjection wraps the host
 * context once, and getContext and onGetLayoutInflater then use that wrapper in place of the raw
 * context. Both onAttach overloads build the wrapper first and, on the first attach only, fetch
 * the component and cast it to AuthComponentManager and this fragment to OnboardingFragment. The
 * default ViewModel factory is routed through DefaultViewModelFactories.
 */
package com.cyralor.app.ui.auth2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import di.FragmentComponentManager;

public abstract class AuthComponentFragment extends Fragment implements Ed.b {
    /**
     * It is volatile so the unlocked null check in d() sees a manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every thread synchronises on the same monitor when creating the manager.
     */
    public final Object componentManagerLock;
    /**
     * It stays null until initInjection first runs and is never replaced after that.
     */
    public ContextWrapper componentContext;
    /**
     * Keeps the attach-time block from running again when onAttach is called repeatedly.
     */
    public boolean injected;
    /**
     * When true, getContext still returns the wrapper after the host context becomes null.
     */
    public boolean hasBaseContext;

    public AuthComponentFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
        if (!injected) {
            injected = true;
            // Calling d() forces the component to exist; the cast throws ClassCastException if the
            // component does not implement AuthComponentManager.
            AuthComponentManager authComponentManager = (AuthComponentManager) d();
            // Throws ClassCastException for any subclass other than OnboardingFragment.
            OnboardingFragment fragment = (OnboardingFragment) this;
            // Requires a non-null generated component.
            authComponentManager.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
        if (!injected) {
            injected = true;
            AuthComponentManager authComponentManager = (AuthComponentManager) d();
            OnboardingFragment fragment = (OnboardingFragment) this;
            // Requires a non-null generated component.
            authComponentManager.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around the component wrapper so views inflated here get that
        // context.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void initInjection() {
        if (this.componentContext == null) {
            // Uses super.getContext, the raw host context, because this class's getContext returns
            // the wrapper itself.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object d() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Passes the superclass factory in, so DefaultViewModelFactories can fall back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, returns null; with the flag true, it still
        // returns the stored wrapper.
        if (super.getContext() == null) {
            if (!this.hasBaseContext) {
                return null;
            }
        }
        initInjection();
        return this.componentContext;
    }
}
