/*
 * Hosts the offline upgrade screen in an activity wired for Hilt injection. In onCreate,
 * injectAndCreate runs super.onCreate, which fires the context-available listener that calls d()
 * once, and then sets up the retained holder. Only after that is the FrameLayout root inflated and
 * a fragment placed into it. The screen stays on while this window is visible, and the retained
 * holder is cleared in onDestroy.
 */
package com.cyralor.app.ui.offline.upgrade

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import di.ActivityComponentManager

class UpgradeActivity :
    AppCompatActivity(),
    Ed.b {
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField
    var injected = false
    var hiltDelegate: SavedStateHandleHolder? = null

    /**
     * Lazily creates the component manager and returns its generated component, throwing
     * NullPointerException if that component is null.
     */
    override fun d(): Any = componentManager().generatedComponent()!!

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    init {
        // ComponentActivity dispatches this listener from its own onCreate, so it runs inside
        // injectAndCreate before the layout is inflated. The injected flag keeps a second dispatch
        // from calling d() again.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                d()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectAndCreate(savedInstanceState)

        // Inflated without a parent; the cast below throws ClassCastException unless the root is a
        // FrameLayout.
        val view = layoutInflater.inflate(2131558431, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(view as FrameLayout)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val transaction = supportFragmentManager.beginTransaction()
        // The root's own id serves as the container, so the fragment fills the whole content view;
        // commit is asynchronous, so the fragment is not yet added when onCreate returns.
        transaction.replace(view.id, OfflineUpgradeFragment(), null)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        hiltDelegate?.clear()
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    /**
     * Must be the first call in onCreate because it is what invokes super.onCreate.
     */
    fun injectAndCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is Ed.b) {
            hiltDelegate = componentManager().getRetainedComponent()
            // Extras are set only when isInvalid() reports true, so a holder that is not invalid
            // keeps the extras it already has.
            if (hiltDelegate!!.isInvalid()) {
                hiltDelegate!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }
}
