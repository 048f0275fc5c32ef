/*
 * Hosts the sign-up form screen and does its own Hilt injection by hand. On attach it wraps the
 * host context once, builds the fragment component lazily under a lock and takes the subscription
 * tracker from it once. getContext and the layout inflater both hand out wrapped contexts. The
 * view is a data-bound layout tied to the Hilt-created SignUpViewModel, and onViewCreated fits it
 * to window insets, sets click listeners, observes the view model's events and starts a coroutine
 * that logs the view. The binding lives only between onCreateView and onDestroyView.
 */
package com.cyralor.app.ui.auth.signup

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.internal.Preconditions as PreconditionHelper
import com.cyralor.app.HostCallbacks as FragmentComponentImpl
import com.cyralor.app.R
import app.databinding.SignupBaseBinding
import app.common2.SubscriptionTracker
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import util.WindowInsetsPadding as WindowStyle
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import di.FragmentComponentManager
import di.ViewInflaterContext
import observers.FunctionObserver
import com.cyralor.app.ui.auth.signup.SignupClickListener as SignUpClickListener

class SignUpFragment :
        Fragment(),
        GeneratedComponentManager<Any> {

    /**
     * Created once and reused across attaches; onAttach throws if a later attach brings a
     * different activity.
     */
    private var contextWrapper: ViewInflaterContext? = null

    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    private var usesDefaultContext: Boolean = false

    /**
     * Read outside the lock first, so it is volatile for the double-checked creation in
     * generatedComponent.
     */
    @Volatile private var componentManager: FragmentComponentManager? = null

    private val componentLock = Any()

    /**
     * Guards against a second injection, because both onAttach overloads can run for one attach.
     */
    private var injected = false

    val viewModel: SignUpViewModel by viewModels()

    private var binding: SignupBaseBinding? = null

    internal var analyticsTracker: SubscriptionTracker? = null

    /** The injected tracker, set once the fragment is attached. */
    internal val tracker: SubscriptionTracker
        get() = analyticsTracker!!

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A fragment reattached to another activity would keep the old wrapper, so this fails
        // unless the wrapper unwraps to the same activity.
        PreconditionHelper.checkState(
                contextWrapper == null ||
                        FragmentComponentManager.unwrapContext(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        )
        ensureContextWrapper()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // androidx calls onAttach(Activity) from super.onAttach(context), so these steps may
        // already have run; the null check and the injected flag make the repeat a no-op.
        ensureContextWrapper()
        inject()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val newBinding = SignupBaseBinding.inflate(inflater, group, false)
        binding = newBinding
        newBinding.viewModel = viewModel
        newBinding.lifecycleOwner = this
        return newBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be collected; onViewCreated returns early if it
        // is null.
        binding = null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(bundle)
        // Views inflated for this fragment get a wrapper of the base inflater tied to this
        // fragment.
        return baseInflater.cloneInContext(ViewInflaterContext(baseInflater, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val currentBinding = binding ?: return
        WindowStyle.applyVerticalInsets(currentBinding.ivLogo)
        WindowStyle.applyHorizontalInsets(currentBinding.formSigninContainer)
        currentBinding.titleText.text =
                Html.fromHtml(getString(R.string.signup_title), Html.FROM_HTML_MODE_COMPACT)
        // The title and the submit button share one listener class, told apart by the index passed
        // with the fragment.
        currentBinding.titleText.setOnClickListener(SignUpClickListener(this, 0))
        currentBinding.submitButton.setOnClickListener(SignUpClickListener(this, 1))
        // Observed with the view's lifecycle, so the observer goes away with each destroyed view
        // and is added again for the next one.
        viewModel.events.observe(viewLifecycleOwner, FunctionObserver(SignupResultHandler(this, 0)))
        // The coroutine runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = SignUpViewCoroutine(this, null))
    }

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = ViewInflaterContext(super.getContext(), this)
            usesDefaultContext =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (!injected) {
            injected = true
            val fragmentComponent = (generatedComponent() as SignupListener) as FragmentComponentImpl
            // The tracker is reached through the fragment component's app component provider and
            // is read by the tracker property, which throws if this has not run.
            analyticsTracker =
                    fragmentComponent.appComponent.trackerProvider.get() as SubscriptionTracker
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked: only the first caller creates the manager, and later calls skip the
        // lock.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Hilt's factory wraps the default one, so viewModels() can build SignUpViewModel with its
     * injected constructor.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun getContext(): Context? {
        // After detach super returns null, and then null is returned, unless the get-context fix
        // is disabled, in which case the old wrapper is still returned.
        if (super.getContext() == null && !usesDefaultContext) {
            return null
        }
        ensureContextWrapper()
        return contextWrapper
    }
}

/** Logs the sign-up screen's view once the view is up (trackSignupView). */
class SignUpViewCoroutine(
    private val fragment: SignUpFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * launch calls this with the coroutine's scope, which is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        trackSignupView(fragment)
    }
}
