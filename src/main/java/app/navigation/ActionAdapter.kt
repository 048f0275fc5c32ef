/*
 * Turns a raw value into a typed action and passes it to mActionCallback, and mKind chooses both
 * the cast and the wrapper. Most kinds return whatever the callback returns. Kind 12 returns a
 * changed screen state without calling the callback, and kind 24 returns true after draining a
 * buffer. NavigationHelper uses kind 0 to hand a NavOptionsBuilder to its builder lambda.
 */
package app.navigation

import L2.O_2
import app.actions.EditActionPages
import app.callbacks.CallbackBinder
import app.entries.ChangeEvent
import app.entries.DeleteEntry
import app.entries.EditEntry
import app.folder.actions.AttributeAction
import action.model.Create
import folder.entities.FolderEntry
import app.form.CheckedChanged
import app.form.EnabledChanged
import app.form.SelectedChanged
import app.form.ToggledChanged
import app.settings.User
import app.list.CreateList
import app.list.SortList
import app.scout.DeleteAnnouncement
import app.scout.IdleState
import app.scout.OpenAnnouncement
import app.map.ScreenState
import app.scout.SearchAction
import app.scout.SelectInBounds
import folder.entities.CreateListRequest
import app.search.FilterToggled
import app.search.SearchQuery
import app.sync.action.DeleteEntry as SyncDeleteEntry
import app.sync.action.EditEntry as SyncEditEntry
import app.text.TextChanged
import app.trail.Announcement
import app.trail.RecentReview
import app.trail.Trail
import mf.a_2

class ActionAdapter(@JvmField val mKind: Int, @JvmField val mActionCallback: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mKind) {
        // Wraps the navigation library's options object so the callback can set it up through
        // NavOptionsBuilder.popUpTo.
        0 -> mActionCallback(NavOptionsBuilder(input as O_2))
        1 -> mActionCallback(input as AttributeAction)
        2 -> mActionCallback(SortList(input as FolderEntry))
        3 -> mActionCallback(CreateList(input as CreateListRequest))
        4 -> mActionCallback(TextChanged(input as String))
        5 -> {
            val event = input as ChangeEvent
            // Each change event maps to the sync action of the same name and keeps its update
            // unchanged.
            val action = when (event) {
                is EditEntry -> SyncEditEntry(event.update)
                is DeleteEntry -> SyncDeleteEntry(event.update)
            }
            mActionCallback(action)
        }
        6 -> {
            val actions = input as List<*>
            mActionCallback(EditActionPages(actions))
        }
        7 -> mActionCallback(DeleteAnnouncement(input as Announcement))
        8 -> mActionCallback(SearchAction(input as SearchQuery))
        9 -> {
            val trail: Trail = input as Trail
            mActionCallback(SelectInBounds(trail.id, trail.bounds))
        }
        10 -> {
            val review: RecentReview = input as RecentReview
            // The trail is used before the scout route, and the id falls back to 0 when both are
            // null; for example, a review with no trail and a scout route with id 7 selects id 7.
            val t = (review.trail ?: review.scoutRoute)
            val id = t?.id ?: 0
            mActionCallback(SelectInBounds(id, review.bounds))
        }
        11 -> mActionCallback(OpenAnnouncement(input as Announcement))
        // Only an idle state is changed, by binding its announcement, if any, to the callback; any
        // other state, and null, is returned as it came.
        12 -> when (val base = input as ScreenState?) {
            is IdleState -> base.copy(announcement = base.announcement?.let { CallbackBinder.bind(it, mActionCallback) })
            else -> base
        }
        13 -> mActionCallback(User(name = input as String))
        14 -> mActionCallback(EnabledChanged(input as Boolean))
        15 -> mActionCallback(CheckedChanged(input as Boolean))
        16 -> mActionCallback(SelectedChanged(input as Boolean))
        17 -> mActionCallback(ToggledChanged(input as Boolean))
        // Throws NumberFormatException for text that is not a whole number, so "12" gives location
        // 12 and "12a" fails; kind 19 parses in the same way.
        18 -> mActionCallback(User(location = Integer.parseInt(input as String)))
        19 -> mActionCallback(User(experience = Integer.parseInt(input as String)))
        20 -> mActionCallback(User(style = input as String))
        21 -> mActionCallback(User(vehicle = input as String))
        22 -> mActionCallback(FilterToggled(input as Boolean))
        23 -> mActionCallback(FilterToggled(input as Boolean))
        24 -> {
            // Feeds every remaining byte of the buffer to the callback.
            val buffer: a_2 = input as a_2
            while (!buffer.z()) {
                mActionCallback(buffer.readByte())
            }
            // Returns true once the loop ends, whatever the callback did with each byte.
            true
        }
        else -> mActionCallback(Create(input as FolderEntry))
    }
}
