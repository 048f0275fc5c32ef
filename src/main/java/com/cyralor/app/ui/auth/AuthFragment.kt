/*
 * Shows the email login form and reacts to its view model. The reset link sends the typed email to
 * resetPassword, and success or completion logs a login event and calls the host's navigateToMain.
 * Errors and the location or premium notices appear as dialogs. Attaching creates a
 * component-aware context wrapper once and pulls the tracker from the component. getContext and
 * the layout inflater then hand out that wrapper, and the binding exists only between onCreateView
 * and onDestroyView.
 */
package com.cyralor.app.ui.auth

import app.common2.AnalyticsEvent
import app.common2.SubscriptionTracker
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cyralor.app.HostCallbacks
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import di.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.databinding.AuthFormBaseBinding
import kotlinx.coroutines.launch
import viewutils.applyHorizontalInsets
import viewutils.applyLinkStyle

class AuthFragment : Fragment(), GeneratedComponentManager<Any> {

    private val componentLock = Any()
    private val viewModel: LoginViewModel by viewModels()

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Wrapper around the host context, created once in ensureContextWrapper and returned by
     * getContext.
     */
    private var componentContextWrapper: ContextWrapper? = null
    private var injected = false
    /**
     * True when the get-context fix is disabled; getContext then hands out the wrapper even while
     * detached.
     */
    private var isCompatMode = false
    /**
     * Set only between onCreateView and onDestroyView; null otherwise.
     */
    private var binding: AuthFormBaseBinding? = null

    /**
     * lateinit: reading it before injectMembers has run during attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: SubscriptionTracker

    private fun ensureContextWrapper() {
        if (componentContextWrapper == null) {
            val superContext = super.getContext()
            componentContextWrapper = FragmentComponentManager.createContextWrapper(superContext, this)
            // Read only when the wrapper is first made, so a later change of the flag has no
            // effect on this instance.
            isCompatMode = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        // super.onAttach(context) calls the deprecated overload below when there is a host
        // activity, so that overload usually wraps and injects first and these two calls find the
        // work done.
        super.onAttach(context)
        ensureContextWrapper()
        injectMembers()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val existing = componentContextWrapper
        // A wrapper from an earlier attach must belong to this same activity; reattaching to a
        // different one fails the check.
        Preconditions.checkState(
            existing == null || FragmentComponentManager.findActivity(existing) === activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
        injectMembers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        val b = AuthFormBaseBinding.inflate(inflater, container, false)
        binding = b
        viewModel.also { b.viewModel = it }
        // Lets LiveData expressions in the layout update themselves.
        b.lifecycleOwner = this
        return b.root
    }


    override fun generatedComponent(): Any {
        return (componentManager ?: run {
            synchronized(componentLock) {
                componentManager ?: FragmentComponentManager(this).also { componentManager = it }
            }
        }).generatedComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { b ->
        applyHorizontalInsets(b.ivLogo)
        applyLinkStyle(b.tvForgetPassword)
        b.tvForgetPassword.setOnClickListener {
            // No check here; an empty email field is passed as an empty string.
            viewModel.resetPassword(b.etEmail.text.toString())
        }
        b.helperText.setOnClickListener {
            (activity as? AuthCallback)?.showSignUp()
        }
        // Compact mode renders the markup in the string resources as styled text.
        b.helperText.text = Html.fromHtml(getString(2131951877), Html.FROM_HTML_MODE_COMPACT)
        b.tvForgetPassword.text = Html.fromHtml(getString(2131951876), Html.FROM_HTML_MODE_COMPACT)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and do not
        // pile up when the view is rebuilt from the back stack.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event?.let {
                when (it) {
                    is LoginSuccess, is LoginCompleted -> {
                        // Logging runs in a coroutine on the view's scope; navigation starts right
                        // after the launch without waiting for it.
                        viewLifecycleOwner.lifecycleScope.launch {
                            tracker.logEvent(AnalyticsEvent.LOGIN, null)
                        }
                        (activity as? AuthCallback)?.navigateToMain()
                    }
                    is LoginError -> {
                        // Shows the error text with a single positive button.
                        MaterialDialog(requireContext())
                            .message(text = it.message)
                            .positiveButton(2131952159)
                            .show()
                    }
                }
            }
        }

        val viewModel = viewModel

        viewModel.authState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Each notice gets a one-button alert; any other state is ignored.
                LoginNotice.LocationPermissionRequired -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getString(2131952185))
                        .setPositiveButton("OK", DismissDialogListener())
                        .create()
                        .show()
                }
                LoginNotice.PremiumRequired -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getString(2131951647))
                        .setPositiveButton("OK", DismissDialogListener())
                        .create()
                        .show()
                }
                else -> Unit
            }
        }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy so a fragment kept on the back stack does not hold on to it.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val original = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with the component wrapper so views inflated here see the Hilt
        // context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this))
    }

    override fun getContext(): Context? {
        // Trace: detached with the fix on gives null, as for a plain fragment; attached, or
        // detached with the fix off, gives the wrapper, which is created if needed.
        return if (super.getContext() == null && !isCompatMode) null
        else { ensureContextWrapper(); componentContextWrapper }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    // Pulls the tracker straight from the generated component.
    private fun injectMembers() {
        // The flag keeps the two onAttach overloads from fetching the tracker twice.
        if (!injected) {
            injected = true
            tracker = ((generatedComponent() as AuthNavigator) as HostCallbacks)
                .appComponent.trackerProvider.get() as SubscriptionTracker
        }
    }
}
