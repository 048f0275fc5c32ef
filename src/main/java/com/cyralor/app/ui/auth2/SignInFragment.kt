/*
 * Runs the sign-in screen and wires Dagger Hilt into it. On attach it lazily builds a context
 * wrapper and a component manager. It then hands that wrapper out through getContext, the layout
 * inflater and the view model factory. onViewCreated links the view model's events and loading
 * observers, the terms text and four AuthClickListener buttons. The Google request runs in a scope
 * the fragment owns and ends in handleSignInResult, which passes the ID token to the view model.
 */
package com.cyralor.app.ui.auth2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.cyralor.app.HostCallbacks
import com.cyralor.app.R
import common.NoUnderlineUrlSpan
import app.common2.SubscriptionTracker
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import di.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.databinding.ProgressActionBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import observers.FunctionObserver
import util.applyHorizontalInsets
import util.applyVerticalInsets
import widget.LinkAdapter

class SignInFragment : Fragment(), GeneratedComponentManager<Any> {
    /**
     * viewModels resolves through defaultViewModelProviderFactory below, so the view model is
     * built with the Hilt factory wrapper.
     */
    private val viewModelDelegate = viewModels<AuthViewModel>()

    val viewModel: AuthViewModel
        get() = viewModelDelegate.value

    /**
     * This is non-null only between onCreateView and onDestroyView, so code outside that window
     * must use safe calls.
     */
    var binding: ProgressActionBaseBinding? = null
    var listAdapter: LinkAdapter? = null

    private val resultLauncher: a5.j_2? = a5.j_2()
    /**
     * The scope lives until onDestroy, not onDestroyView, so a credential request survives view
     * recreation and is cancelled only along with the fragment.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Te.H_2.d())

    /** Where the Facebook login button's result goes (AuthClickListener). */
    val callbackManager: a5.j_2?
        get() = resultLauncher

    /** The scope the Google credential request runs in (AuthClickListener). */
    val scope: CoroutineScope
        get() = coroutineScope

    /**
     * It is volatile so that the double-checked lock in generatedComponent sees a fully assigned
     * manager from any thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    private var componentContext: ContextWrapper? = null
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    private var hasParentContext: Boolean = false

    /**
     * This flag makes the injection block run at most once, even though both onAttach overloads
     * contain it.
     */
    private var injected: Boolean = false


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded, and the safe call skips it when there is no
        // launcher.
        resultLauncher?.a(requestCode, resultCode, data)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Reattaching to a different activity fails here with IllegalStateException, because the
        // wrapper built on the first attach is kept and would still point at the old activity.
        Preconditions.checkState(
            ((context == null) || (FragmentComponentManager.findActivity(context) === activity)),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        ensureComponentManager()

        if (!injected) {

            injected = true
            // The generated component must implement both AuthEventListener and HostCallbacks, or
            // these casts throw ClassCastException.
            val injector = generatedComponent() as AuthEventListener
            val component = injector as HostCallbacks
            val tracker = component.appComponent.subscriptionTrackerProvider.get() as SubscriptionTracker

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        ensureComponentManager()

        if (!injected) {

            injected = true
            val injector = generatedComponent() as AuthEventListener
            val component = injector as HostCallbacks
            val tracker = component.appComponent.subscriptionTrackerProvider.get() as SubscriptionTracker

        }
    }


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ProgressActionBaseBinding.inflate(inflater, parent, false)
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // inflation never goes on while detached.
        requireContext()
        listAdapter = LinkAdapter(7)
        return binding!!.root

    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing these lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null
        listAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers are tied to the view lifecycle, so they stop with each view and are added
        // again for the next. Type 0 handles events and type 1 handles loading.
        viewModel.events.observe(viewLifecycleOwner, FunctionObserver(AuthStateObserver(this, 0)))

        viewModel.loading.observe(viewLifecycleOwner, FunctionObserver(AuthStateObserver(this, 1)))

        binding?.apply {
            ivLogo.applyVerticalInsets()
            tvTos.applyHorizontalInsets()

            titleText.text = Html.fromHtml(getString(R.string.sign_in_title), Html.FROM_HTML_MODE_COMPACT)
            titleText.setOnClickListener(AuthClickListener(this@SignInFragment, 0))

            val tosAndPrivacy = getString(R.string.terms_and_privacy)
            // Swap the plain URL spans for the app's own clickable spans
            val spanned = SpannableString(Html.fromHtml(tosAndPrivacy, Html.FROM_HTML_MODE_COMPACT)).apply {
                // Each URLSpan is replaced by a NoUnderlineUrlSpan over the same start and end.
                // The original is then removed so that only the new span reacts to a tap.
                for (span in getSpans(0, length, URLSpan::class.java)) {
                    val url = span.url

                    setSpan(
                        NoUnderlineUrlSpan(this@SignInFragment, url),
                        getSpanStart(span),
                        getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    removeSpan(span)
                }
            }
            tvTos.text = spanned
            // Without LinkMovementMethod the spans are drawn, but taps on them are never
            // delivered.
            tvTos.movementMethod = LinkMovementMethod.getInstance()

            primaryButton.setOnClickListener(AuthClickListener(this@SignInFragment, 1))
            secondaryButton.setOnClickListener(AuthClickListener(this@SignInFragment, 2))
            tertiaryButton.setOnClickListener(AuthClickListener(this@SignInFragment, 3))
        }
    }

    /**
     * The Google button's request (AuthClickListener), run by its compiled body GoogleLoginCoroutine:
     * Credential Manager is asked for a Google ID token credential, which signs in; failures go to
     * the view model's errors.
     */
    suspend fun signInWithGoogle(request: GetCredentialRequest) {
        // The continuation goes to GoogleLoginCoroutine, and its first step runs at once. If that
        // step returns COROUTINE_SUSPENDED, this call suspends until the continuation resumes;
        // otherwise it returns straight away.
        suspendCoroutineUninterceptedOrReturn<Any?> { GoogleLoginCoroutine(this, request, it).invokeSuspend(Unit) }
    }

    private fun ensureComponentManager() {
        // The wrapper is built once and reused on later calls, which the onAttach precondition
        // depends on.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner test stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? =
        if (super.getContext() == null && !hasParentContext) {
            null
        } else {
            ensureComponentManager()
            componentContext
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning the inflater into the wrapper gives every view this fragment inflates the
        // component-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    companion object {

        @JvmStatic
        fun handleSignInResult(fragment: SignInFragment, result: GetCredentialResponse) {
            fragment.run {
                val credential = result.credential
                // Only a CustomCredential whose type equals the Google ID token type string is
                // accepted. Every other credential gets the same "Unexpected type" message, and
                // the view model is not called.
                if (credential is CustomCredential) {
                    val type = credential.type
                    if (type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                        try {
                            // createFrom parses the credential's data bundle and throws
                            // GoogleIdTokenParsingException when the bundle is not a valid token
                            // response. That exception is caught below, so it does not propagate
                            // and the view model is not called.
                            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                            val idToken = googleIdTokenCredential.idToken
                            viewModel.handleSignInWithGoogleOption(idToken)
                        } catch (e: GoogleIdTokenParsingException) {
                            gg.c_2.a.d(e, "Received an invalid google id token response", e)
                        }
                    } else {
                        gg.c_2.a.c("Unexpected type of credential")
                    }

                } else {
                    gg.c_2.a.c("Unexpected type of credential")
                }
            }
        }
    }

}
