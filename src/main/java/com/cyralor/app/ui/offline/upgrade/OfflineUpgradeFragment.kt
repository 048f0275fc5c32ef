/*
 * Shows the offline upgrade prompt as a Hilt-managed fragment. It wraps its context and layout
 * inflater so that Hilt's component can be reached, builds that component lazily, and gets its
 * view model through Hilt's factory. Its view binding lives from onCreateView to onDestroyView.
 * While that binding exists, onViewCreated wires the two buttons and the finished observer.
 */
package com.cyralor.app.ui.offline.upgrade

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import di.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import databinding.FragmentUpgradeBinding

class OfflineUpgradeFragment : Fragment(), GeneratedComponentManager<Any> {
    private var contextWrapper: ContextWrapper? = null

    /**
     * Set from the get-context-fix flag; when true, getContext keeps returning the wrapper even
     * after the base context is gone.
     */
    private var inheritsContext: Boolean = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var fragmentComponentManager: FragmentComponentManager? = null

    private val componentLock: Any = Any()

    private var injected: Boolean = false

    val viewModel: OfflineUpgradeViewModel by viewModels<OfflineUpgradeViewModel>()

    private var views: FragmentUpgradeBinding? = null

    public override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper: ContextWrapper? = contextWrapper
        // A second attach passes only if the existing wrapper belongs to the same activity, so a
        // retained fragment moved to a new activity fails here.
        Preconditions.checkState(
            contextWrapper == null ||
                    FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )

        initContextWrapper()

        // Makes the injector step run once, even when both onAttach overloads run for one attach.
        if (!injected) {
            injected = true
            // Hilt injector component; no fields are injected
            generatedComponent() as OfflineUpgradeFragment_GeneratedInjector
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as OfflineUpgradeFragment_GeneratedInjector
        }
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentUpgradeBinding
            .inflate(inflater, container, false)
        views = binding
        return binding.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var result = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this inflater get the Hilt wrapper as their context, so they can reach
        // the fragment's component.
        result = result.cloneInContext(
            FragmentComponentManager.createContextWrapper(result, this),
        )
        return result
    }

    override fun onResume() {
        super.onResume()

        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null only when onCreateView produced no binding; in that case no listeners or observer
        // are set.
        val binding = views
        if (binding != null) {
            // Kind 0 handles the upgrade button and kind 1 the secondary button.
            binding.upgradeButton.setOnClickListener(UpgradeClickListener2(0, this))
            binding.secondaryButton.setOnClickListener(UpgradeClickListener2(1, this))
            // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
            // not added twice when the view is recreated.
            viewModel.finished.observe(viewLifecycleOwner, Observer(UpgradeCallbackRouter(this, 1)))
        }
    }

    private fun initContextWrapper() {
        // Built once; later calls keep the first wrapper, which onAttach checks against the
        // activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            inheritsContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    public override fun generatedComponent(): Any {
        // Double-checked locking: only the first caller creates the manager, and later callers
        // reuse it.
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = FragmentComponentManager(this)
                }
            }
        }

        return fragmentComponentManager!!.generatedComponent()
    }

    /**
     * Passes Hilt's fragment factory the default factory to fall back on, and viewModels() uses
     * the result.
     */
    public override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,
            super.defaultViewModelProviderFactory,
        )
    }

    public override fun getContext(): Context? {
        // Before attach, and after detach unless the fix is disabled, this returns null instead of
        // a wrapper.
        if (super.getContext() == null && !inheritsContext) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }
}
