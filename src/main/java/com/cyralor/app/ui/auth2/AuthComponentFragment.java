package com.cyralor.app.ui.auth2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.k0_2;

public abstract class AuthComponentFragment extends x2.y_2 implements Ed.b {
    public volatile Cd.f_2 componentManager;
    public final Object componentManagerLock;
    public Cd.j_2 componentContext;
    public boolean injected;
    public boolean hasBaseContext;

    public AuthComponentFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final void B(Activity activity) {
        S_3 = true;
        Cd.j_2 componentContext = this.componentContext;
        // A componentContext built for one activity must not be reused once the fragment attaches
        // to another.
        D3.d_2.n(componentContext == null || Cd.f_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
        // The injected flag makes injection run once, whichever attach callback fires first.
        if (!injected) {
            injected = true;
            AuthComponentManager authComponentManager = (AuthComponentManager) d();
            OnboardingFragment fragment = (OnboardingFragment) this;
            // Requires a non-null generated component.
            authComponentManager.getClass();
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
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
    public final LayoutInflater I(Bundle bundle) {
        LayoutInflater superLayoutInflater = super.I(bundle);
        return superLayoutInflater.cloneInContext(new Cd.j_2(superLayoutInflater, this));
    }

    public final void initInjection() {
        // Built once; later calls keep the first context and the hasBaseContext value taken with
        // it.
        if (this.componentContext == null) {
            this.componentContext = new Cd.j_2(super.o(), this);
            this.hasBaseContext = a.a_2.r(super.o());
        }
    }

    @Override
    public final Object d() {
        // The volatile field lets the unlocked read see a fully built manager; the second check
        // under the lock stops two threads each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new Cd.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final k0_2 f() {
        k0_2 defaultViewModelProviderFactory = super.f();
        return Oc.g_2.v(this, defaultViewModelProviderFactory);
    }

    @Override
    public final Context o() {
        // Returns null only when there is no base context and none was recorded when injection was
        // set up.
        if (super.o() == null) {
            if (!this.hasBaseContext) {
                return null;
            }
        }
        initInjection();
        return this.componentContext;
    }
}
