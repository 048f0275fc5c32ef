/*
 * Packs several small callbacks into one function object: the constructor stores up to three
 * captured values and a case number, and invoke casts its single argument and the captured values
 * to the types the chosen case expects. Most cases fill a LazyListScope with screen rows. The
 * others set up an HTTP client, rewrite a folder's stored entries, route or rewrite a state value,
 * map a chosen string, or test an item's bounds. The captured values must match the types the
 * chosen case casts them to, or invoke fails with a ClassCastException.
 */
package app.callback

import app.navigation.ActionAdapter
import action.model.AddEntryState
import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.cyralor.app.ui.folder.FolderRowKeyMapper
import com.cyralor.app.ui.folder.details.DetailsComposables
import com.cyralor.app.ui.folder.details.FolderDetailsSections
import com.cyralor.app.ui.folder.details.FolderShareSection
import com.cyralor.app.ui.home.TrailListItemContent
import com.cyralor.app.ui.profile.ProfileComposables2
import com.cyralor.app.ui.profile.ProfileSectionContent
import folder.entities.Folder
import folder.entities.FolderEntry
import folder.entities.FolderRole
import folderui.FolderDetailsState
import folderui.FolderOption
import geometry.SizeConversions
import io.ktor.client.HttpClientConfig
import itemcontent.ItemContentLambda
import kotlin.Unit
import lambdas.ComposeLambdaHolder
import app.ui.content.ContentLambda
import app.ui.content.ContentLambda3
import app.ui.content.LazyContentLambda
import app.ui.content.StateAction
import lambdas.SectionItemsLambda
import app.ui.content.TrailSectionItems
import listitems.ContentTypeLambda
import app.sync.ListsScreenContent
import network.ClientOptions
import queries.FolderEntryBinder
import queries.QueryNotifyLambda
import rowkeys.RowKeyLambda
import screens.DetailsScreen
import app.search.ErrorState
import search.SearchState
import sections.ContentSection
import settings.FolderEditViewModel
import settings.SettingsSection
import store.AppHelpers
import app.util2.FolderEntryStore
import app.ui.common.WindowStyle

/**
 * Several small callbacks sharing one class; [caseIndex] picks the one to run
 * and [first], [second] and [third] hold what it captured.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Most branches return Unit; case 3 returns the state, rewritten or as given, and case 10
     * returns a Boolean. Any caseIndex outside 0 to 10, negatives included, runs the final else
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Installs five plugins into the client config in this order. first, second and
                // third supply the settings for the first, second and fourth installs; the third
                // and fifth get DispatchLambda with no captured value.
                val config = p1 as HttpClientConfig<*>
                val json = first as uf.d_2
                config.install(Vd.h_2.c, ActionLambda(json, 0))
                val logger = second as N3.h_2
                config.install(Xd.o.c, PluginConfigLambda(logger, 0))
                config.install(Td.j0_2.b_2, DispatchLambda(0))
                val options = third as ClientOptions
                val requestSetup = ActionLambda(options, 1)
                val requestLogger = Td.j_2.a
                // The options lambda is wrapped once more before it is installed, so the plugin
                // receives the wrapper rather than requestSetup itself.
                config.install(Td.i_2.b, ActionLambda(requestSetup, 14))
                config.install(Td.Z_2.b_2, DispatchLambda(1))
                return Unit
            }
            1 -> {
                // Replaces all entries of the folder
                val store = first as FolderEntryStore
                val queries = store.db
                val folderId = (second as Folder).id
                val identifier: Int? = 651470613
                // The binder supplies folderId for the single placeholder in the DELETE, so only
                // this folder's rows are removed.
                val binder = FolderEntryBinder(queries, folderId, 0)
                (queries.b_2 as M3.b).x(identifier, "DELETE FROM \"DBFolderEntry\"\nWHERE folderId = ?", 1, binder)
                queries.J(651470613, QueryNotifyLambda(5))
                // Inserts run after the delete, so the delete does not remove the new rows. An
                // empty list leaves the folder with no entries, and each insert uses the store's
                // db and json.
                for (entry in third as List<FolderEntry>) {
                    AppHelpers.insertFolderEntry(store.db, entry, store.json)
                }
                return Unit
            }
            2 -> {
                // Routes the state to a captured callback by its subtype: P3.g_2 goes to first,
                // P3.h_2 to second and P3.f_2 to third. A null callback drops the state, P3.e_2 is
                // accepted with no call, and any other subtype throws.
                val state = p1 as P3.i_2
                if (state is P3.g_2) {
                    val callback = first as ((Any?) -> Any?)?
                    if (callback != null) {
                        callback.invoke(state)
                    }
                } else if (state is P3.h_2) {
                    val callback = second as ((Any?) -> Any?)?
                    if (callback != null) {
                        callback.invoke(state)
                    }
                } else if (state is P3.f_2) {
                    val callback = third as ((Any?) -> Any?)?
                    if (callback != null) {
                        callback.invoke(state)
                    }
                } else if (state !is P3.e_2) {
                    throw we.q_2(0)
                }
                return Unit
            }
            3 -> {
                // Replaces the state with a new instance built from a captured value while keeping
                // its other data. P3.g_2 takes first; P3.f_2 takes second when its result's c is a
                // Z3.l_2, otherwise third. A null captured value, or any other subtype, returns
                // the input unchanged.
                var state = p1 as P3.i_2
                if (state is P3.g_2) {
                    val painter = first as M0.b?
                    if (painter != null) {
                        state = P3.g_2(painter)
                    }
                } else if (state is P3.f_2) {
                    val result = state.b
                    if (result.c is Z3.l_2) {
                        val painter = second as M0.b?
                        if (painter != null) {
                            state = P3.f_2(painter, result)
                        }
                    } else {
                        val painter = third as M0.b?
                        if (painter != null) {
                            state = P3.f_2(painter, result)
                        }
                    }
                }
                return state
            }
            4 -> {
                val scope = p1 as LazyListScope
                // Rows appear in the order item and items are called below, so moving a call moves
                // its row on screen.
                val details = first as FolderDetailsState
                val scoped = details.scoped
                val selectionState = second as MutableState<*>?
                val openMember = StateAction(selectionState, 11)
                val folder = scoped.folder
                val shareList = FolderOption.SHARE_LIST
                val permission = scoped.permission
                val entries = details.members
                val header = ContentLambda3(entries, permission)
                scope.item(content = v0.a_2(-1942053468, header, true))
                val sharedMembers = ArrayList<Any?>()
                for (member in entries) {
                    // Keeps members whose mapped role is at least VIEWER and who have a user. For
                    // example, three viewers with one null user give two members; no matches shows
                    // FolderShareSection built with 0 instead of the members row.
                    if (AppHelpers.isAtLeast(AppHelpers.mapRole(member.role), FolderRole.VIEWER) && member.user != null) {
                        sharedMembers.add(member)
                    }
                }
                if (sharedMembers.isNotEmpty()) {
                    val members = ContentLambda(folder, sharedMembers, openMember, 5)
                    scope.item(content = v0.a_2(-674482733, members, true))
                } else {
                    val noMembers = FolderShareSection(0, folder)
                    scope.item(content = v0.a_2(-137090710, noMembers, true))
                }
                val currentScoped = details.scoped
                val currentFolder = currentScoped.folder
                val currentShareList = FolderOption.SHARE_LIST
                val sections = FolderDetailsSections(3)
                scope.item(content = v0.a_2(-1942053468, sections, true))
                val shareSection = FolderShareSection(1, currentFolder)
                scope.item(content = v0.a_2(2022985768, shareSection, true))
                val sectionFolder = currentScoped.folder
                val comments = details.unread
                val trailSection = TrailSectionItems(sectionFolder, comments, 2)
                scope.item(content = v0.a_2(1554224441, trailSection, true))
                val members = details.comments
                val memberSection = ContentLambda3(sectionFolder, members)
                scope.item(content = v0.a_2(2107312360, memberSection, true))
                val onAction = third as ((Any?) -> Any?)?
                val action = ActionAdapter(5, onAction)
                val currentPermission = currentScoped.permission
                val permissionHolder = ComposeLambdaHolder(currentPermission)
                scope.item(content = v0.a_2(-1942053468, permissionHolder, true))
                val unread = details.entries
                // A non-empty list becomes one keyed item per element, with keys from
                // RowKeyLambda; an empty list shows the overview composable as a single item
                // instead.
                if (unread.isNotEmpty()) {
                    val keyMapper = FolderRowKeyMapper(scope, 2)
                    val count = unread.size
                    val rowKeyLambda = RowKeyLambda(15, unread, keyMapper)
                    val contentType = ContentTypeLambda(7, unread)
                    val bodyLambda = ItemContentLambda(unread, currentPermission, action, 3)
                    scope.items(count, rowKeyLambda, contentType, v0.a_2(-632812321, bodyLambda, true))
                } else {
                    scope.item(content = DetailsComposables.overviewTabComposable)
                }
                // Added last whether or not the list above was empty.
                scope.item(content = DetailsComposables.sharedTabComposable)
                return Unit
            }
            5 -> {
                val scope = p1 as LazyListScope
                val trails = first as List<*>
                val count = trails.size
                val contentType = ContentTypeLambda(11, trails)
                val primaryAction = second as ActionAdapter
                val secondaryAction = third as ActionAdapter
                val itemContent = TrailListItemContent(trails, primaryAction, secondaryAction, 1)
                // A null key means rows are keyed by position, so reordering the list does not
                // move per-row state along with its element.
                scope.items(count, null, contentType, v0.a_2(-632812321, itemContent, true))
                return Unit
            }
            6 -> {
                val scope = p1 as LazyListScope
                // Adds one unkeyed row per option, each given the same onSelect and the same
                // selected value; an empty list adds nothing.
                for (option in first as List<String>) {
                    val onSelect = second as ((Any?) -> Any?)?
                    val selected = third as String?
                    val row = ContentLambda(onSelect, option, selected, 9)
                    scope.item(content = v0.a_2(-1545731917, row, true))
                }
                return Unit
            }
            7 -> {
                val scope = p1 as LazyListScope
                val profile = first as FolderEditViewModel
                val user = profile.user
                val profileSection = SettingsSection.PROFILE
                val syncing = profile.syncing
                val profileSyncing = syncing.contains(profileSection)
                val onAction = second as ((Any?) -> Any?)?
                if (user == null) {
                    scope.item(content = ProfileComposables2.titleSlot)
                } else {
                    if (profileSyncing) {
                        scope.item(content = ProfileComposables2.emailSlot)
                    }
                    val name = user.name
                    // Only the name row gets an action; the email row is built with null in its
                    // place.
                    val editName = ActionAdapter(13, onAction)
                    val nameRow = ContentLambda(editName, "Name", name, 10)
                    scope.item(content = v0.a_2(915142721, nameRow, true))
                    val email = user.email
                    val emailRow = ContentLambda(null, "Email", email, 10)
                    scope.item(content = v0.a_2(915142721, emailRow, true))
                }
                val aboutYouSyncing = syncing.contains(SettingsSection.ABOUT_YOU)
                val currentUser = profile.user
                val noUser = currentUser == null
                val subscription = profile.subscription
                // Each ContentSection gets true as its third argument when its data is missing: no
                // user for About You, no local settings for Map. Actions always passes false.
                ContentSection(scope, "About You", noUser, ProfileSectionContent(currentUser, aboutYouSyncing, onAction, subscription))
                val mapSettings = profile.local
                ContentSection(scope, "Map", mapSettings == null, MultiLambda(22, mapSettings, onAction))
                val gaiaLinked = profile.gaiaLinked
                val activity = third as Activity?
                ContentSection(scope, "Actions", false, SectionItemsLambda(gaiaLinked, onAction, activity, 3))
                return Unit
            }
            8 -> {
                val value = p1 as String
                // Looks the chosen string up in the captured map. For example, with a map from "a"
                // to "x", input "a" calls first with "x" and then sets third to false. A missing
                // key throws before either step, so the callback is not called and the state keeps
                // its value.
                val mapped = (second as Map<*, *>)[value] as String?
                if (mapped == null) {
                    throw IllegalStateException("Invalid value: $value")
                }
                (first as (Any?) -> Any?).invoke(mapped)
                (third as MutableState<Boolean>).value = false
                return Unit
            }
            9 -> {
                val scope = p1 as LazyListScope
                val searchState = first as SearchState
                val noResults = searchState.results.isEmpty()
                val onSelect = second as ((Any?) -> Any?)?
                val dialogState = third as MutableState<*>?
                if (noResults) {
                    val emptyContent = ComposeLambdaHolder(searchState, 12)
                    scope.item(content = v0.a_2(-1676901114, emptyContent, true))
                } else if (searchState is ErrorState) {
                    val errorContent = ContentLambda3(21, onSelect, dialogState)
                    scope.item(content = v0.a_2(-2062761425, errorContent, true))
                }
                for (result in searchState.results) {
                    val row = ContentLambda(result, onSelect, dialogState, 11)
                    scope.item(content = v0.a_2(1107459021, row, true))
                }
                return Unit
            }
            10 -> {
                // Checks the item's bounds against the reference rect, then its key and the extra predicate
                val item = p1 as fg.C
                val offset = item.c()
                val itemRect = AppHelpers.rectFromOffsetAndSize(
                    androidx.compose.ui.geometry.Offset((offset shr 32).toInt().toFloat(), (offset and 0xffffffffL).toInt().toFloat()),
                    SizeConversions.unpackSize(item.d())
                )
                val state = first as fg.D_2
                // Returns true only when all three checks hold. && stops at the first false, so
                // third is not invoked when an earlier check fails.
                return (state.i.invoke(second as G0.d_2, itemRect) as Boolean) &&
                    state.r.contains(item.b()) &&
                    ((third as (Any?) -> Any?).invoke(item) as Boolean)
            }
            else -> {
                // Adds a padded header row, then one unkeyed row per folder of the AddEntryState;
                // with no folders only the header remains.
                val scope = p1 as LazyListScope
                val padding = androidx.compose.foundation.layout.a_2.a(16.0f, 0.0f, 2)
                val dialogState = second as MutableState<*>?
                val header = ListsScreenContent(dialogState, 8)
                DetailsScreen.paddedItem(scope, padding, v0.a_2(-1659586627, header, true))
                val addEntry = first as AddEntryState
                val folders = addEntry.folders
                val count = folders.size
                val contentType = ContentTypeLambda(14, folders)
                val onSelect = third as ((Any?) -> Any?)?
                val itemContent = ItemContentLambda(folders, addEntry, onSelect, 5)
                scope.items(count, null, contentType, v0.a_2(-632812321, itemContent, true))
                return Unit
            }
        }
    }
}
