package app.viewmodel

import O1.d_2
import S4.u_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.common.castComponent
import app.core.ComponentPair
import app.core.HiltActivityDelegate
import app.util2.resolveEntryPoint
import com.cyralor.app.AppComponent2
import com.cyralor.app.ProviderRegistry
import com.cyralor.app.SubComponent
import d7.J_2
import di.ComponentEntryPoint
import di.ComponentViewModel
import g.m_2
import java.io.Closeable
import ve.a_2

// kind 0 builds Hilt view models; any other kind builds the retained component view model
class ViewModelFactory(val fusedRef: Any, val kind: Int ) : ViewModelProvider.Factory {

    /**
     * The result is cast to T unchecked, so a wrong provider entry fails only where the caller
     * uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when (kind) {
            HILT_INTERNAL_FACTORY -> {
                // Closed when the created view model is cleared, through the addCloseable call
                // below.
                val closeOnClear = CloseOnClear()
                val pair2 = fusedRef as ComponentPair
                // The handle comes from this request's extras, so each registry gets its own saved
                // state.
                val handle = extras.createSavedStateHandle()
                val registry = ProviderRegistry(
                    pair2.appComponent as AppComponent2,
                    pair2.subComponent as SubComponent,
                    handle
                )

                val accessor = castComponent(FactoryEntryPoint::class.java, registry) as ProviderRegistry
                // view model providers keyed by class name
                u_2.j(25, "expectedSize")
                val providers = d_2(25)
                providers.o("com.cyralor.app.ui.home.a", accessor.homeProvider)
                providers.o("com.cyralor.app.ui.reviews.add.q", accessor.addReviewProvider)
                providers.o("com.cyralor.app.ui.folder.access.C", accessor.folderAccessProvider)
                providers.o("com.cyralor.app.ui.folder.comments.z", accessor.folderCommentsProvider)
                providers.o("com.cyralor.app.ui.folder.details.E", accessor.folderDetailsProvider)
                providers.o("com.cyralor.app.ui.folder.edit.u", accessor.folderEditProvider)
                providers.o("com.cyralor.app.ui.folder.E", accessor.folderProvider)
                providers.o("com.cyralor.app.ui.faq.r", accessor.faqProvider)
                providers.o("com.cyralor.app.ui.home.J", accessor.homeContentProvider)
                providers.o("com.cyralor.app.ui.subscription.w", accessor.subscriptionProvider)
                providers.o("com.cyralor.app.ui.auth2.n", accessor.auth2Provider)
                providers.o("com.cyralor.app.ui.auth.v", accessor.authProvider)
                providers.o("com.cyralor.app.L", accessor.mainProvider)
                providers.o("com.cyralor.app.ui.map.U0", accessor.mapProvider)
                providers.o("com.cyralor.app.ui.offline.n", accessor.offlineProvider)
                providers.o("com.cyralor.app.ui.offline.upgrade.l", accessor.offlineUpgradeProvider)
                providers.o("com.cyralor.app.ui.profile.E", accessor.profileProvider)
                providers.o("com.cyralor.app.ui.profile.H", accessor.profileContentProvider)
                providers.o("com.cyralor.app.ui.search.m", accessor.searchProvider)
                providers.o("com.cyralor.app.ui.auth.signup.l", accessor.signupProvider)
                providers.o("com.cyralor.app.ui.auth2.O", accessor.auth2FlowProvider)
                providers.o("com.cyralor.app.ui.auth.signup.o", accessor.signupStepProvider)
                providers.o("com.cyralor.app.ui.auth.signup.r", accessor.signupConfirmProvider)
                providers.o("com.cyralor.app.ui.welcome.d", accessor.welcomeProvider)
                providers.o("com.cyralor.app.ui.welcome.s", accessor.welcomeContentProvider)
                // The lookup is by the binary class name, so an unregistered class gives null
                // here.
                val provider = providers.e()[modelClass.name] as a_2?
                val creationCallback = extras[Congestion.creationKey] as ((Any) -> ViewModel)?
                castComponent(FactoryEntryPoint::class.java, registry) as FactoryEntryPoint
                val assistedFactory = J_2.i[modelClass]
                // Each class must come from exactly one source: the provider map, or an assisted
                // factory with a creation callback.
                val viewModel = if (assistedFactory == null) {
                    check(creationCallback == null) { "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel." }
                    checkNotNull(provider) { "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found." }.get() as ViewModel
                } else {
                    // A class found in both maps is rejected, not resolved by precedence.
                    if (provider != null) throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    checkNotNull(creationCallback) { "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras." }.invoke(
                        assistedFactory
                    )
                }

                // Ties closeOnClear to the view model's lifecycle so it is closed on clear.
                viewModel.addCloseable(Closeable(closeOnClear::close))
                viewModel
            }

            else -> {
                // Not the internal factory kind, so this builds the retained component view model.
                val hiltExtras = HiltActivityDelegate(1, false).also {
                    it.extras = extras
                }

                val components = fusedRef as m_2
                val caller = resolveEntryPoint(components, ComponentEntryPoint::class.java) as AppComponent2
                // Each create call builds a fresh SubComponent from the resolved component.
                SubComponent(caller.self).let {
                    ComponentViewModel(it, hiltExtras)
                }
            }
        } as T
    }
}

private const val HILT_INTERNAL_FACTORY = 0
