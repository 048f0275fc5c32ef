/*
 * Builds the app's view models for a dependency-injection graph: get() selects one of 25
 * constructions by switchId (0 to 24) and throws AssertionError carrying any other id.
 * Dependencies come from three sources: provider fields on the app component, read with get();
 * static resolve and create helpers on AppComponent that take the component; and a Koin container,
 * whose lookups each pass through Preconditions.checkNotNullFromProvides. Branches that take a
 * SavedStateHandle read it from the holder, so a provider answers with the saved state of the
 * holder it was created with. Several branches first assemble small helpers, such as trail
 * finders, feeds and tracking wrappers, then pass everything to the constructor by position.
 */
package com.cyralor.app

import members.RemoveMember as AccessMemberSource
import members.UpdateMember as AccessRequestSource
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyralor.app.ui.auth2.AuthViewModel
import com.cyralor.app.ui.auth.signup.SignUpFormViewModel
import com.cyralor.app.ui.auth.signup.SignUpHiltViewModel as SignUpStepViewModel
import com.cyralor.app.ui.auth.signup.SignUpViewModel
import com.cyralor.app.ui.auth2.OnboardingViewModel as RegisterViewModel
import com.cyralor.app.ui.auth.LoginViewModel as SignInViewModel
import com.cyralor.app.ui.faq.FaqViewModel
import com.cyralor.app.ui.folder.FolderListViewModel as FoldersViewModel
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import com.cyralor.app.ui.folder.comments.CommentsViewModel as FolderCommentsViewModel
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel
import com.cyralor.app.ui.folder.edit.FolderEditViewModel as EditFolderViewModel
import com.cyralor.app.ui.home.HomeFilterViewModel
import com.cyralor.app.ui.home.HomeViewModel
import com.cyralor.app.ui.map.MapViewModel
import com.cyralor.app.ui.offline.OfflineViewModel
import com.cyralor.app.ui.offline.upgrade.OfflineUpgradeViewModel
import com.cyralor.app.ui.profile.ProfileDetailsViewModel
import com.cyralor.app.ui.profile.ProfileViewModel
import com.cyralor.app.ui.reviews.add.AddReviewViewModel
import com.cyralor.app.ui.search.SearchViewModel
import com.cyralor.app.ui.subscription.SubscriptionViewModel
import com.cyralor.app.ui.welcome.WelcomeViewModel as OnboardingViewModel
import com.cyralor.app.ui.welcome.WelcomeActivityViewModel as WelcomeViewModel
import comment.GetCommentReadAt as CommentCounter
import app.model.RepoStoreBuildBase as CommentLoader
import app.model.ClockRepoBase as CommentPoster
import app.model.RepoStoreBuildTaskBase as CommentRemover
import app.model.AbstractBase as CommentReporter
import app.api.ApiService
import dagger.internal.Preconditions
import di.InstanceProvider
import app.action2.ActionCallback as TrailFinder
import folders.FolderUpdater
import folders.FolderValidator
import app.location.HomeScreenContent as HomeFeed
import items.ItemEditor
import entries.UpdateEntry as ItemMover
import folder.usecases.ToggleFolderEntry as ItemPathSource
import folder.usecases.AddEntry as ItemSyncSource
import java.util.ArrayList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.nearby.NearbyDataSource as TrailLayerSource
import app.nearby.NearbyDataSource as LocationFeed
import sources.NetworkFeed
import app.tracking.TrackingEntryAdder as ItemSync
import app.tracking.TrackingFolderEntryAdder as MediaPathSyncDataSource
import sync.ResetSync as AccountRemover
import app.flow.SyncStatusSource as FolderCreator
import app.flow.LastSyncTimeSource as FolderRemover
import usecases.HomeContentLoader
import app.flow.SyncDependencies as StartupTasks
import com.cyralor.app.AppComponent2 as AppComponent

/** The view model component: the registry of the 25 view model providers and the saved state. */
typealias ViewModelComponent = ProviderRegistry

/**
 * Creates the view model selected by [switchId] from the app and view model components.
 */
class SwitchingProvider(
  @JvmField val component: AppComponent,
  @JvmField val holder: ViewModelComponent,
  @JvmField val switchId: Int
) : InstanceProvider<Any> {

  /**
   * Every call constructs a new object and stores nothing on this provider, so a caller that wants
   * one shared view model must keep the result itself.
   */
  override fun get(): Any {
    when (switchId) {
      // Case 0 returns a HomeFilterViewModel built with its no-argument constructor.
      0 -> {
        val repository = component.createRepository()
        val prefs = component.preferences.get()
        val viewModel = HomeFilterViewModel()
        MutableLiveData(false)
        MutableLiveData(ArrayList<Any?>())
        MutableLiveData(ArrayList<Any?>())
        MutableLiveData("")
        return viewModel
      }
      // Case 1 passes two values from component.preferences, in the first and third positions.
      // They share a type, so swapping them would still compile; keep them matching
      // AddReviewViewModel's parameter order.
      1 -> {
        val preferences = component.preferences.get()
        val repository = component.createRepository()
        val otherPreferences = component.preferences.get()
        val tracker = component.tracker.get()
        val folderStore = AppComponent.resolveFolderStore(component)
        val folderSync = AppComponent.resolveFolderSync(component)
        val getSubscription = component.getSubscription.get()
        return AddReviewViewModel(preferences, repository, otherPreferences, tracker, folderStore, folderSync, getSubscription)
      }
      // Case 2 takes the SavedStateHandle from the holder, while every other dependency comes from
      // the app component or Koin.
      2 -> {
        val savedStateHandle = holder.savedStateHandle
        val folderStore = AppComponent.resolveFolderStore(component)
        val access = AppComponent.resolveAccess(component)
        // component.koin.get() yields the container, and get<T>() resolves the binding by type. A
        // null result then fails here with Dagger's NullPointerException, not later inside the
        // view model.
        val accessRequests = component.koin.get().get<AccessRequestSource>()
        Preconditions.checkNotNullFromProvides(accessRequests)
        val accessMembers = component.koin.get().get<AccessMemberSource>()
        Preconditions.checkNotNullFromProvides(accessMembers)
        val fileBrowser = AppComponent.createFileBrowser(component)
        val sharing = AppComponent.resolveSharing(component)
        val mediaStore = component.mediaStore.get()
        return FolderAccessViewModel(savedStateHandle, folderStore, access, accessRequests, accessMembers, fileBrowser, sharing, mediaStore)
      }
      // Case 3 makes four Koin lookups and null-checks each one before the constructor runs, so
      // any null result aborts creation before a view model exists.
      3 -> {
        val savedStateHandle = holder.savedStateHandle
        val folderStore = AppComponent.resolveFolderStore(component)
        val comments = AppComponent.resolveComments(component)
        // mediaRegistry is read from the currentUser provider and passed in fourth position.
        val mediaRegistry = component.currentUser.get()
        val commentPoster = component.koin.get().get<CommentPoster>()
        Preconditions.checkNotNullFromProvides(commentPoster)
        val sharing = AppComponent.resolveSharing(component)
        val commentLoader = component.koin.get().get<CommentLoader>()
        Preconditions.checkNotNullFromProvides(commentLoader)
        val commentRemover = component.koin.get().get<CommentRemover>()
        Preconditions.checkNotNullFromProvides(commentRemover)
        val commentReporter = component.koin.get().get<CommentReporter>()
        Preconditions.checkNotNullFromProvides(commentReporter)
        val mediaStore = component.mediaStore.get()
        return FolderCommentsViewModel(savedStateHandle, folderStore, comments, mediaRegistry, commentPoster, sharing, commentLoader, commentRemover, commentReporter, mediaStore)
      }
      // Case 4 passes fourteen arguments. commentCounter and itemMover come from Koin, and
      // itemSync is assembled in this branch.
      4 -> {
        val savedStateHandle = holder.savedStateHandle
        val folderStore = AppComponent.resolveFolderStore(component)
        val folderItems = AppComponent.resolveFolderItems(component)
        val access = AppComponent.resolveAccess(component)
        val comments = AppComponent.resolveComments(component)
        val commentCounter = component.koin.get().get<CommentCounter>()
        Preconditions.checkNotNullFromProvides(commentCounter)
        val apiClient = component.apiClient.get()
        val sharing = AppComponent.resolveSharing(component)
        val fileBrowser = AppComponent.createFileBrowser(component)
        val itemSyncSource = component.koin.get().get<ItemSyncSource>()
        Preconditions.checkNotNullFromProvides(itemSyncSource)
        val tracker = component.tracker.get()
        // ItemSync combines the Koin source with the first tracker fetch. The view model receives
        // this wrapper, and a second tracker fetch is passed to the constructor directly.
        val itemSync = ItemSync(itemSyncSource, tracker)
        val itemMover = component.koin.get().get<ItemMover>()
        Preconditions.checkNotNullFromProvides(itemMover)
        val itemActions = AppComponent.resolveItemActions(component)
        val otherTracker = component.tracker.get()
        val mediaStore = component.mediaStore.get()
        return FolderDetailsViewModel(savedStateHandle, folderStore, folderItems, access, comments, commentCounter, apiClient, sharing, fileBrowser, itemSync, itemMover, itemActions, otherTracker, mediaStore)
      }
      // Case 5 adds three null-checked Koin lookups (updater, validator, item editor) to the
      // folder and item helpers from AppComponent.
      5 -> {
        val savedStateHandle = holder.savedStateHandle
        val folderStore = AppComponent.resolveFolderStore(component)
        val folderItems = AppComponent.resolveFolderItems(component)
        val folderUpdater = component.koin.get().get<FolderUpdater>()
        Preconditions.checkNotNullFromProvides(folderUpdater)
        val folderActions = AppComponent.resolveFolderActions(component)
        val folderValidator = component.koin.get().get<FolderValidator>()
        Preconditions.checkNotNullFromProvides(folderValidator)
        val itemEditor = component.koin.get().get<ItemEditor>()
        Preconditions.checkNotNullFromProvides(itemEditor)
        val itemActions = AppComponent.resolveItemActions(component)
        val mediaStore = component.mediaStore.get()
        return EditFolderViewModel(savedStateHandle, folderStore, folderItems, folderUpdater, folderActions, folderValidator, itemEditor, itemActions, mediaStore)
      }
      // Case 6 takes preferencesCompat from AppComponent.createPreferences, a helper call made
      // each time this branch runs, not from a provider field.
      6 -> {
        val preferencesCompat = AppComponent.createPreferences(component)
        val folderStore = AppComponent.resolveFolderStore(component)
        val folderCreator = component.koin.get().get<FolderCreator>()
        Preconditions.checkNotNullFromProvides(folderCreator)
        val folderRemover = component.koin.get().get<FolderRemover>()
        Preconditions.checkNotNullFromProvides(folderRemover)
        // sessionManager and sharing come from static AppComponent helpers. Sharing is resolved
        // the same way in cases 2, 3, 4 and 6.
        val sessionManager = AppComponent.resolveSessionManager(component)
        val sharing = AppComponent.resolveSharing(component)
        val folderActions = AppComponent.resolveFolderActions(component)
        val tracker = component.tracker.get()
        val mediaStore = component.mediaStore.get()
        return FoldersViewModel(preferencesCompat, folderStore, folderCreator, folderRemover, sessionManager, sharing, folderActions, tracker, mediaStore)
      }
      // Case 7 needs only a freshly created repository.
      7 -> {
        val repository = component.createRepository()
        return FaqViewModel(repository)
      }
      // TrailLayerSource and LocationFeed are both aliases of NearbyDataSource. homeFeed therefore
      // receives four instances of one class that differ by the trailing int (3, then 1, 2, 0).
      // Each instance gets its own authStateFlow and downloadStore fetch.
      8 -> {
        val locationService = component.liveLocation.get()
        val interceptor = component.networkInterceptor.get()
        val layerSource = TrailLayerSource(component.authStateFlow.get(), component.downloadStore.get(), 3)
        val authState1 = component.authStateFlow.get()
        val downloadStore1 = component.downloadStore.get()
        val locationFeed1 = LocationFeed(authState1, downloadStore1, 1)
        val authState2 = component.authStateFlow.get()
        val downloadStore2 = component.downloadStore.get()
        val locationFeed2 = LocationFeed(authState2, downloadStore2, 2)
        val authState0 = component.authStateFlow.get()
        val downloadStore0 = component.downloadStore.get()
        val locationFeed0 = LocationFeed(authState0, downloadStore0, 0)
        val homeFeed = HomeFeed(layerSource, locationFeed1, locationFeed2, locationFeed0)
        // Each network feed casts the api provider's value to ApiService, so a value of another
        // type throws ClassCastException here. networkFeed1 is passed to HomeViewModel before
        // networkFeed0.
        val interceptor1 = component.api.get() as ApiService
        val networkFeed1 = NetworkFeed(interceptor1, 1)
        val interceptor0 = component.api.get() as ApiService
        val networkFeed0 = NetworkFeed(interceptor0, 0)
        // HomeContentLoader comes from Koin and is null-checked. The trail finder below is built
        // from a new repository and the subscription manager.
        val homeContentLoader = component.koin.get().get<HomeContentLoader>()
        Preconditions.checkNotNullFromProvides(homeContentLoader)
        val repository = component.createRepository()
        val subscriptionManager = component.subscriptionManager.get()
        val trailFinder = TrailFinder(repository, subscriptionManager)
        return HomeViewModel(locationService, homeFeed, networkFeed1, networkFeed0, homeContentLoader, trailFinder)
      }
      // Case 9 wires SubscriptionViewModel with only the user manager and the tracker.
      9 -> {
        val userManager = component.userManager.get()
        val tracker = component.tracker.get()
        return SubscriptionViewModel(userManager, tracker)
      }
      // Cases 10 and 11 fetch the same five dependencies in the same order and pass them
      // identically; only the view model class differs.
      10 -> {
        val preferences = component.preferences.get()
        val preferencesCompat = AppComponent.createPreferences(component)
        val repository = component.createRepository()
        val analyticsSource = component.analyticsSource.get()
        val tracker = component.tracker.get()
        return SignInViewModel(preferences, preferencesCompat, repository, analyticsSource, tracker)
      }
      // Case 11 repeats case 10's wiring, so a parameter change to AuthViewModel or
      // SignInViewModel has to be made in its own branch.
      11 -> {
        val preferences = component.preferences.get()
        val preferencesCompat = AppComponent.createPreferences(component)
        val repository = component.createRepository()
        val analyticsSource = component.analyticsSource.get()
        val tracker = component.tracker.get()
        return AuthViewModel(preferences, preferencesCompat, repository, analyticsSource, tracker)
      }
      // Case 12 takes the context from component.module and null-checks it like the Koin results,
      // so a null context fails before MainViewModel is built.
      12 -> {
        val repository = component.createRepository()
        val context = component.module.context
        Preconditions.checkNotNullFromProvides(context)
        val subscriptionManager = component.subscriptionManager.get()
        val getSubscription = component.getSubscription.get()
        // StartupTasks is an alias of SyncDependencies, resolved from Koin and null-checked like
        // the other lookups.
        val startupTasks = component.koin.get().get<StartupTasks>()
        Preconditions.checkNotNullFromProvides(startupTasks)
        val notificationChannel = component.notificationChannel.get()
        return MainViewModel(repository, context, subscriptionManager, getSubscription, startupTasks, notificationChannel)
      }
      // Case 13 calls createRepository twice: one result goes to the view model, the other into
      // its TrailFinder.
      13 -> {
        val preferences = component.preferences.get()
        val repository = component.createRepository()
        val authWorker = component.authWorker.get()
        val tracker = component.tracker.get()
        val finderRepository = component.createRepository()
        val subscriptionManager = component.subscriptionManager.get()
        val trailFinder = TrailFinder(finderRepository, subscriptionManager)
        val folderStore = AppComponent.resolveFolderStore(component)
        val folderItems = AppComponent.resolveFolderItems(component)
        val folderSync = AppComponent.resolveFolderSync(component)
        val sessionManager = AppComponent.resolveSessionManager(component)
        val itemPathSource = component.koin.get().get<ItemPathSource>()
        Preconditions.checkNotNullFromProvides(itemPathSource)
        val syncTracker = component.tracker.get()
        // mediaPathSync wraps the Koin item path source with a second tracker fetch, in the same
        // way case 4 builds itemSync.
        val mediaPathSync = MediaPathSyncDataSource(itemPathSource, syncTracker)
        val getSubscription = component.getSubscription.get()
        return MapViewModel(preferences, repository, authWorker, tracker, trailFinder, folderStore, folderItems, folderSync, sessionManager, mediaPathSync, getSubscription)
      }
      // Cases 14 and 15 each start from a new repository; case 15 adds the offline manager.
      14 -> {
        val repository = component.createRepository()
        val preferences = component.preferences.get()
        val tracker = component.tracker.get()
        return OfflineViewModel(repository, preferences, tracker)
      }
      15 -> {
        val repository = component.createRepository()
        val offlineManager = component.offlineManager.get()
        return OfflineUpgradeViewModel(repository, offlineManager)
      }
      // Case 16 reads mediaRegistry from getCurrentUser, not from currentUser as in case 3, and
      // api from authValidity. AccountRemover is the Koin-resolved ResetSync.
      16 -> {
        val mediaRegistry = component.getCurrentUser.get()
        val preferences = component.preferences.get()
        val preferencesCompat = AppComponent.createPreferences(component)
        val api = component.authValidity.get()
        val repository = component.createRepository()
        val accountRemover = component.koin.get().get<AccountRemover>()
        Preconditions.checkNotNullFromProvides(accountRemover)
        val mediaStore = component.mediaStore.get()
        val userManager = component.userManager.get()
        return ProfileViewModel(mediaRegistry, preferences, preferencesCompat, api, repository, accountRemover, mediaStore, userManager)
      }
      // Case 17 returns ProfileDetailsViewModel from its no-argument constructor.
      17 -> {
        component.createRepository()
        val viewModel = ProfileDetailsViewModel()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        return viewModel
      }
      // Case 18 gives SearchViewModel only a TrailFinder, built from a new repository and the
      // subscription manager.
      18 -> {
        val repository = component.createRepository()
        val subscriptionManager = component.subscriptionManager.get()
        val trailFinder = TrailFinder(repository, subscriptionManager)
        return SearchViewModel(trailFinder)
      }
      // Case 19 fetches the repository before preferencesCompat but passes preferencesCompat first
      // in the constructor call.
      19 -> {
        val repository = component.createRepository()
        val analyticsSource = component.analyticsSource.get()
        val preferencesCompat = AppComponent.createPreferences(component)
        val tracker = component.tracker.get()
        return SignUpViewModel(preferencesCompat, repository, analyticsSource, tracker)
      }
      // Case 20 passes the same four dependencies to RegisterViewModel in the same order as case
      // 19; only the fetch order differs.
      20 -> {
        val repository = component.createRepository()
        val preferencesCompat = AppComponent.createPreferences(component)
        val tracker = component.tracker.get()
        val analyticsSource = component.analyticsSource.get()
        return RegisterViewModel(preferencesCompat, repository, analyticsSource, tracker)
      }
      // Cases 21 and 22 need no dependencies.
      21 -> {
        return SignUpFormViewModel()
      }
      22 -> {
        return SignUpStepViewModel()
      }
      // Case 23 builds WelcomeViewModel first because stateIn needs its viewModelScope. The
      // subscription flow is shared in that scope with an initial value of false. It stays active
      // while collected and for 5000 ms after the last collector leaves, and it ends when the
      // scope is cancelled.
      23 -> {
        val preferences = component.preferences.get()
        val tracker = component.tracker.get()
        val userManager = component.userManager.get()
        val getSubscription = component.getSubscription.get()
        val viewModel = WelcomeViewModel(preferences, tracker, userManager, getSubscription)
        MutableLiveData<Any?>()
        getSubscription.invoke().stateIn(viewModel.viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        return viewModel
      }
      // Case 24 builds OnboardingViewModel from preferencesCompat and a new repository.
      24 -> {
        val preferencesCompat = AppComponent.createPreferences(component)
        val repository = component.createRepository()
        return OnboardingViewModel(preferencesCompat, repository)
      }
      else -> throw AssertionError(switchId)
    }
  }
}
