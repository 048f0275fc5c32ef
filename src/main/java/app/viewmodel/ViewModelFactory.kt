/*
 * Builds view models for ViewModelProvider in one of two modes, chosen by kind, and each mode
 * needs a different fusedRef type. In the Hilt mode, fusedRef's two components and a
 * SavedStateHandle from the extras form a ProviderRegistry. A table keyed by class name is filled
 * from that registry's providers, and the requested class is built either from its table entry or,
 * when J_2.i holds an assisted factory for it, through the creation callback in the extras. In the
 * other mode, the activity's application entry point yields a component, which is wrapped with a
 * saved-state holder in a ComponentViewModel.
 */
package app.viewmodel

import O1.d_2
import S4.u_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.common.castComponent
import app.core.ComponentPair
import dagger.hilt.android.internal.managers.createSavedStateHandleHolder
import dagger.hilt.android.EntryPointAccessors.fromApplication as resolveEntryPoint
import com.cyralor.app.AppComponent2
import com.cyralor.app.ProviderRegistry
import com.cyralor.app.SubComponent
import d7.J_2
import di.SingletonEntryPoint as ComponentEntryPoint
import Bd.f_2 as FactoryEntryPoint
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory as Congestion
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl as CloseOnClear
import di.ComponentViewModel
import androidx.activity.ComponentActivity as m_2
import java.io.Closeable
import ve.a_2

// kind 0 builds Hilt view models; any other kind builds the retained component view model
class ViewModelFactory(val fusedRef: Any, val kind: Int ) : ViewModelProvider.Factory {

    /**
     * The final cast to T is erased, so a mismatch shows up only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return when (kind) {
            HILT_INTERNAL_FACTORY -> {
                val closeOnClear = CloseOnClear()
                // Throws ClassCastException unless fusedRef is a ComponentPair, so kind 0 must be
                // paired with that type.
                val pair2 = fusedRef as ComponentPair
                // Throws if the extras lack the saved-state registry owner, the view model store
                // owner or the view model key.
                val handle = extras.createSavedStateHandle()
                // A new registry is built on every call, pairing both components with this
                // request's handle.
                val registry = ProviderRegistry(
                    pair2.appComponent as AppComponent2,
                    pair2.subComponent as SubComponent,
                    handle
                )

                val accessor = castComponent(FactoryEntryPoint::class.java, registry) as ProviderRegistry
                // view model providers keyed by class name
                u_2.j(25, "expectedSize")
                // The 25 here and on the line above equals the count of entries added below.
                val providers = d_2(25)
                // Keys must equal each class's fully qualified name, since the lookup uses
                // modelClass.name; a moved or renamed class with a stale key finds no provider.
                providers.o("com.cyralor.app.ui.home.HomeFilterViewModel", accessor.provider0)
                providers.o("com.cyralor.app.ui.reviews.add.AddReviewViewModel", accessor.provider1)
                providers.o("com.cyralor.app.ui.folder.access.FolderAccessViewModel", accessor.provider2)
                providers.o("com.cyralor.app.ui.folder.comments.CommentsViewModel", accessor.provider3)
                providers.o("com.cyralor.app.ui.folder.details.FolderDetailsViewModel", accessor.provider4)
                providers.o("com.cyralor.app.ui.folder.edit.FolderEditViewModel", accessor.provider5)
                providers.o("com.cyralor.app.ui.folder.FolderListViewModel", accessor.provider6)
                providers.o("com.cyralor.app.ui.faq.FaqViewModel", accessor.provider7)
                providers.o("com.cyralor.app.ui.home.HomeViewModel", accessor.provider8)
                providers.o("com.cyralor.app.ui.subscription.SubscriptionViewModel", accessor.provider9)
                providers.o("com.cyralor.app.ui.auth.LoginViewModel", accessor.provider10)
                providers.o("com.cyralor.app.ui.auth2.AuthViewModel", accessor.provider11)
                providers.o("com.cyralor.app.MainViewModel", accessor.provider12)
                providers.o("com.cyralor.app.ui.map.MapViewModel", accessor.provider13)
                providers.o("com.cyralor.app.ui.offline.OfflineViewModel", accessor.provider14)
                providers.o("com.cyralor.app.ui.offline.upgrade.OfflineUpgradeViewModel", accessor.provider15)
                providers.o("com.cyralor.app.ui.profile.ProfileViewModel", accessor.provider16)
                providers.o("com.cyralor.app.ui.profile.ProfileDetailsViewModel", accessor.provider17)
                providers.o("com.cyralor.app.ui.search.SearchViewModel", accessor.provider18)
                providers.o("com.cyralor.app.ui.auth.signup.SignUpViewModel", accessor.provider19)
                providers.o("com.cyralor.app.ui.auth2.OnboardingViewModel", accessor.provider20)
                providers.o("com.cyralor.app.ui.auth.signup.SignUpFormViewModel", accessor.provider21)
                providers.o("com.cyralor.app.ui.auth.signup.SignUpHiltViewModel", accessor.provider22)
                providers.o("com.cyralor.app.ui.welcome.WelcomeActivityViewModel", accessor.provider23)
                providers.o("com.cyralor.app.ui.welcome.WelcomeViewModel", accessor.provider24)
                // Null when the class has no entry, which is allowed only on the assisted path
                // below.
                val provider = providers.e()[modelClass.name] as a_2?
                val creationCallback = extras[Congestion.CREATION_CALLBACK_KEY] as ((Any) -> ViewModel)?
                castComponent(FactoryEntryPoint::class.java, registry) as FactoryEntryPoint
                // A non-null factory selects the assisted path, and exactly one of it and the
                // provider must be present: when both are null the checkNotNull fails, and when
                // both are non-null an AssertionError is thrown.
                val assistedFactory = J_2.i[modelClass]
                val viewModel = if (assistedFactory == null) {
                    check(creationCallback == null) { "Found creation callback but class ${modelClass.name} does not have an assisted factory specified in @HiltViewModel." }
                    checkNotNull(provider) { "Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of @HiltViewModelMap but none was found." }.get() as ViewModel
                } else {
                    if (provider != null) throw AssertionError("Found the @HiltViewModel-annotated class ${modelClass.name} in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.")
                    checkNotNull(creationCallback) { "Found @HiltViewModel-annotated class ${modelClass.name} using @AssistedInject but no creation callback was provided in CreationExtras." }.invoke(
                        assistedFactory
                    )
                }

                // Clearing the view model closes this Closeable, which forwards the clear to
                // closeOnClear.
                viewModel.addCloseable(Closeable(closeOnClear::dispatchOnCleared))
                viewModel
            }

            else -> {
                val hiltExtras = createSavedStateHandleHolder(extras)

                // Throws ClassCastException unless fusedRef is a ComponentActivity whenever kind
                // is not 0.
                val components = fusedRef as m_2
                // The entry point is resolved from the activity's application, not from the
                // activity itself.
                val caller = resolveEntryPoint(components, ComponentEntryPoint::class.java) as AppComponent2
                SubComponent(caller.self).let {
                    ComponentViewModel(it, hiltExtras)
                }
            }
        } as T
    }
}

/**
 * Only this value of kind selects the Hilt branch.
 */
private const val HILT_INTERNAL_FACTORY = 0
