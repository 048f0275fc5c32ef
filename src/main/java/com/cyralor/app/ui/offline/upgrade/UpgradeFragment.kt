/*
 * Shows the progress and outcome of the offline data upgrade, and lets the user retry, skip or
 * continue to the main screen. On attach it injects manager through Hilt; onCreateView builds the
 * binding; onViewCreated wires the observers, starts the upgrade when connected, launches the
 * connection watcher and sets the button listeners. Connection changes flip upgradeVisible and
 * post a FailureGroupUpdater, while UpgradeStateObserver handles the failed and completed states.
 * The binding exists only between onCreateView and onDestroyView, and the code that uses it checks
 * for null first.
 */
package com.cyralor.app.ui.offline.upgrade

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.cyralor.app.FragmentComponentImpl
import com.cyralor.app.MainActivity
import app.map.layers.SettingsRepository
import kotlinx.coroutines.launch
import app.offline3.ConnectionState
import app.offline3.NetworkMonitor

class UpgradeFragment :
    Fragment(),
    Ed.b {

    /**
     * Created through the factory returned by the defaultViewModelProviderFactory override below.
     */
    val viewModel: UpgradeViewModel by viewModels()
    /**
     * Set in injectIfNeeded during onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var manager: NetworkMonitor
    /**
     * When a FailureGroupUpdater runs, true shows the upgrading group and false shows the failure
     * group.
     */
    var upgradeVisible = true
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: SettingsRepository? = null

    @get:Override
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return Oc.g_2.v(this, super.defaultViewModelProviderFactory)
    }

    @Override
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = this.contextWrapper
        // Passes a condition that holds when no wrapper exists yet or the wrapper's activity is
        // this same activity, together with the message below.
        D3.d_2.n(
            contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
        )
        // Both onAttach overloads run the same setup; the injected flag and the null check in
        // ensureContext make a second run do nothing.
        ensureContext()
        injectIfNeeded()
    }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectIfNeeded()
    }

    @Override
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflaters handed out by this fragment are cloned onto a Cd.j_2 context built from the
        // original inflater and this fragment.
        return layoutInflater.cloneInContext(Cd.j_2(layoutInflater, this))
    }

    /**
     * Created once by ensureContext and then returned by getContext.
     */
    private var contextWrapper: Cd.j_2? = null
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    private var inheritsContext = false;
    @Override
    override fun getContext(): Context? {
        // Returns null only when the fragment has no base context and inheritsContext is false.
        if (super.getContext() == null && !inheritsContext) return null;
        ensureContext()
        return contextWrapper
    }

    private fun ensureContext() {
        if (contextWrapper == null) {
            // Built once from the base context present at that moment; a later context does not
            // rebuild the wrapper.
            contextWrapper = Cd.j_2(super.getContext(), this)
            inheritsContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Ensures manager is assigned once even though both onAttach overloads call injectIfNeeded.
     */
    private var injected = false
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            // Casts the component from d() to the injector type and then to FragmentComponentImpl,
            // and takes the network monitor from its singleton component's provider.
            manager = ((d() as UpgradeFragment_GeneratedInjector) as FragmentComponentImpl)
                .singletonComponent.networkMonitorProvider
                .get() as NetworkMonitor
        }
    }

    @Volatile
    private var fragmentComponentManager: Cd.f_2? = null
    private val componentLock = Any()

    /**
     * Creates the component manager on the first call using double-checked locking, then delegates
     * to its d().
     */
    override fun d(): Any {
        if (fragmentComponentManager == null) {
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = Cd.f_2(this)
                }
            }
        }
        return fragmentComponentManager!!.d()
    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each lookup below throws NullPointerException naming the missing resource, so a layout
        // lacking any listed id fails here rather than at first use.
        val view = inflater.inflate(2131558480, container, false)
        val btnContinue = ViewBindings.findChildViewById<MaterialButton>(view, 2131361927)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361927))
        val btnContinueFailed = ViewBindings.findChildViewById<MaterialButton>(view, 2131361928)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361928))
        val btnRetry = ViewBindings.findChildViewById<MaterialButton>(view, 2131361935)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361935))
        val btnSkip = ViewBindings.findChildViewById<MaterialButton>(view, 2131361937)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131361937))
        val failureGroup = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362100)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362100))
        // These views are not kept in the binding but must still be present in the layout.
        ViewBindings.findChildViewById<TextView>(view, 2131362635)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362635))
        ViewBindings.findChildViewById<TextView>(view, 2131362666)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362666))
        ViewBindings.findChildViewById<TextView>(view, 2131362669)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362669))
        val tvUpgradeFailed = ViewBindings.findChildViewById<TextView>(view, 2131362680)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362680))
        val tvUpgradingStatus = ViewBindings.findChildViewById<TextView>(view, 2131362681)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362681))
        val upgradeCompletedTv = ViewBindings.findChildViewById<TextView>(view, 2131362692)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362692))
        ViewBindings.findChildViewById<TextView>(view, 2131362693)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362693))
        val upgradingGroup = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362694)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362694))
        // Throws ClassCastException unless the layout root is a NestedScrollView.
        val root = view as NestedScrollView
        // Only the views that the listeners, observers and updaters touch are kept.
        _binding = SettingsRepository(
            btnContinue = btnContinue,
            btnContinueFailed = btnContinueFailed,
            btnRetry = btnRetry,
            btnSkip = btnSkip,
            failureGroup = failureGroup,
            tvUpgradeFailed = tvUpgradeFailed,
            tvUpgradingStatus = tvUpgradingStatus,
            upgradeCompletedTv = upgradeCompletedTv,
            upgradingGroup = upgradingGroup,
        )
        return root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and do
        // not pile up when the view is recreated.
        _binding?.let { binding ->
            viewModel.upgradeState.observe(viewLifecycleOwner, UpgradeStateObserver(binding))
            // Empty strings are ignored, leaving the previous status text on screen.
            viewModel.statusText.observe(viewLifecycleOwner) { text ->
                if (text!!.isNotEmpty()) binding.tvUpgradingStatus.text = text
            }
        }

        // Reads the current connection state once; if it is CONNECTED, the upgrade starts right
        // away.
        if (manager.connectionState.value == ConnectionState.CONNECTED) {
            viewModel.startUpgrade(requireContext())
        } else {
            // upgradeVisible is set here because updateConnectionState returns early unless
            // upgradeState is already Upgrading, in which case the groups are left untouched.
            upgradeVisible = false
            updateConnectionState(ConnectionState.NO_INTERNET)
        }

        // Launched in the fragment's lifecycleScope, but the flow inside is bound to the view
        // lifecycle and completes when the view is destroyed.
        lifecycleScope.launch(block = connectionWatcherJob())

        _binding?.let { binding ->
            val listeners = UpgradeClickListener(this)
            binding.btnRetry.setOnClickListener(listeners.retryListener)
            binding.btnSkip.setOnClickListener(listeners.skipListener)
            binding.btnContinue.setOnClickListener(listeners.continueListener)
            binding.btnContinueFailed.setOnClickListener(listeners.continueFailedListener)
        }
    }

    @Override
    override fun onResume() {
        super.onResume()
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Called by the connection watcher and by onViewCreated, and does nothing once the view is
     * gone. Example: NO_INTERNET during Upgrading sets upgradeVisible to false, so the posted
     * updater hides upgradingGroup and shows failureGroup; a later CONNECTED reverses this. Any
     * state other than CONNECTED is handled the same way as NO_INTERNET.
     */
    fun updateConnectionState(state: ConnectionState) {
        val binding = _binding ?: return
        if (viewModel.upgradeState.value != Upgrading) return // only care if currently upgrading
        when (state) {
            ConnectionState.CONNECTED -> {
                upgradeVisible = true
                // runOnUiThread runs the updater at once on the main thread and posts it
                // otherwise. With no activity nothing is posted, although upgradeVisible has
                // already changed.
                activity?.runOnUiThread(
                        FailureGroupUpdater(binding, this@UpgradeFragment))
            }
            ConnectionState.NO_INTERNET -> {
                upgradeVisible = false
                activity?.runOnUiThread(
                    FailureGroupUpdater(binding, this@UpgradeFragment))
            }
            else -> {
                upgradeVisible = false
                activity?.runOnUiThread(
                    FailureGroupUpdater(binding, this@UpgradeFragment))
            }
        }
    }

    /**
     * finish only schedules the activity to close, so the fragment is still attached when
     * startActivity is called next.
     */
    fun finishAndOpenMain() {
        activity?.finish()
        // context here is the wrapper returned by the overridden getContext.
        val intent = Intent(context, MainActivity::class.java)
        startActivity(intent)
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; later updateConnectionState calls then return
        // early.
        _binding = null
    }

}
