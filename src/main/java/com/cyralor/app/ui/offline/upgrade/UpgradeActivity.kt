package com.cyralor.app.ui.offline.upgrade

import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class UpgradeActivity :
    AppCompatActivity(),
    Ed.b {
    @Volatile
    private var componentManager: Cd.b? = null
    private val componentLock = Any()
    private var injected = false
    var hiltDelegate: D3.h_2? = null

    override fun d(): Any = componentManager().d()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        Oc.g_2.u(this, super.getDefaultViewModelProviderFactory())

    init {
        // Runs as soon as a context exists, so the component is built before onCreate. The
        // injected flag stops later context callbacks from running it again.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                d()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first because it calls super.onCreate before any view or fragment work.
        injectAndCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558431, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(view as FrameLayout)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val transaction = x2.a_2(supportFragmentManager)
        transaction.k(UpgradeContentFragment(), null)
        transaction.g()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the creation extras that injectAndCreate stored, so the delegate does not hold
        // them after this activity is destroyed.
        hiltDelegate?.b = null
    }

    fun componentManager(): Cd.b {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = Cd.b(this)
                }
            }
        }
        return componentManager!!
    }

    fun injectAndCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only happens when the application implements Ed.b. Otherwise hiltDelegate stays
        // null.
        if (application is Ed.b) {
            hiltDelegate = componentManager().b()
            if (hiltDelegate!!.w()) {
                hiltDelegate!!.b = defaultViewModelCreationExtras
            }
        }
    }
}
