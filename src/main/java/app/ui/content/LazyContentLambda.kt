/*
 * Builds lazy list content and one side effect, chosen by `variant`: 0 fills a list of section
 * headers, dividers and a legend section whose middle depends on `flag`, 1 lists comments or a
 * placeholder, 2 lists location states under a header, 3 lists profile action rows, and any other
 * value updates a TooltipController. The list variants cast their argument to GroupScope and
 * append items in order, often wrapping composable content in a ContentSlot with a fixed key.
 * `first` and `second` carry the data and callbacks each variant needs, while `flag` switches
 * sections on or off or is passed along.
 */
package app.ui.content

import android.app.Activity
import app.base.BaseHandler
import app.comments.CommentListState
import app.effects.DisposeCallback
import app.lambdas.ListKeyLambda
import app.lazylist.GroupScope
import app.links.IndexAccessLambda
import app.nav.ContentNavHostLambda
import app.runner.AuthNavigator
import app.scout.LocationStateBase
import app.scout.SearchState
import app.serial.NavDeepLinks
import v0.a_2 as ContentSlot
import app.ui2.TooltipController
import app.util5.AppHelpers
import com.cyralor.app.R
import com.cyralor.app.ui.folder.FolderRowKeyMapper
import com.cyralor.app.ui.folder.comments.CommentComposables
import com.cyralor.app.ui.folder.comments.CommentItemsList
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import folder.entities.FolderComment
import com.cyralor.app.ui.home.EventDispatcher
import com.cyralor.app.ui.home.HomeLambdas
import com.cyralor.app.ui.profile.ProfileComposables
import com.cyralor.app.ui.profile.ProfileNavigationAction

/**
 * Each variant reads `first`, `second` and `flag` differently, and the casts fail at run time if a
 * caller pairs a variant with the wrong types.
 */
class LazyContentLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val flag: Boolean,
) : Function1<Any?, Any?> {

    /**
     * Builds variant 2: the location becomes `first`, the selection callback becomes `second`, and
     * isConnected is stored as `flag`.
     */
    constructor(location: LocationStateBase, isConnected: Boolean, onPrevStateSelected: (LocationStateBase) -> Unit) : this(2, location, onPrevStateSelected, isConnected)

    /**
     * Takes the variant last and stores the handler as `first` and value as `second`, without
     * checking that the variant fits those types.
     */
    constructor(flag: Boolean, handler: BaseHandler, value: Any?, variant: Int) : this(variant, handler, value, flag)

    override fun invoke(scope: Any?): Any? {
        when (this.variant) {
            0 -> {
                val lazyListScope = scope as GroupScope
                // With `flag` false the list shows a preview section and an upgrade header and
                // button; `first` is cast to the button's click action only here, so with `flag`
                // true it is never read.
                if (!this.flag) {

                    val title = SelectOverridesScreen(1, 2131230762, "Preview Trails")
                    val item2 = ContentSlot(1541124808, title, true)
                    GroupScope.addItem(lazyListScope, item2)

                    ComposeComponents.addGroupRows(lazyListScope)

                    val separator = TextStyleTokens.divider
                    GroupScope.addItem(lazyListScope, separator)

                    ComposeComponents.addHeader(
                        scope = lazyListScope,
                        title = "Upgrade to Unlock",
                        icon = R.drawable.rounded_lock_24,
                        onClick = ContentNavHostLambda(11)
                    )

                    val upgradeContent = FolderBarContent(0, this.first as Function0<Unit>)
                    val item3 = ContentSlot(-1781635861, upgradeContent, true)
                    GroupScope.addItem(lazyListScope, item3)
                } else {
                    // With `flag` true the trail, difficulty, road and land sections replace the
                    // upgrade block, and each header gets a ContentNavHostLambda with its own
                    // argument from 12 to 14.
                    ComposeComponents.addHeader(lazyListScope, "Trail Types", null, ContentNavHostLambda(12))
                    val separator = TextStyleTokens.divider
                    GroupScope.addItem(lazyListScope, separator)

                    val diffId = SelectOverridesScreen(1, null, "Difficulty Rating")
                    val item2 = ContentSlot(1541124808, diffId, true)
                    GroupScope.addItem(lazyListScope, item2)

                    ComposeComponents.addGroupRows(lazyListScope)

                    val separator2 = TextStyleTokens.divider
                    GroupScope.addItem(lazyListScope, separator2)

                    ComposeComponents.addHeader(
                        scope = lazyListScope,
                        title = "Road Types",
                        icon = null,
                        onClick = ContentNavHostLambda(13)
                    )

                    val separator3 = TextStyleTokens.divider
                    GroupScope.addItem(lazyListScope, separator3)

                    ComposeComponents.addHeader(
                        scope = lazyListScope,
                        title = "Land Management",
                        icon = null,
                        onClick = ContentNavHostLambda(14)
                    )
                }

                // Both paths end with the legend section for `second`, which may be null, and then
                // a bottom spacer, so these two items are always last.
                val headerContent = LegendSectionContent(this.second as LegendLocation?, 1)
                val headerItem = ContentSlot(-300686385, headerContent, true)
                GroupScope.addItem(lazyListScope, headerItem)

                val separator4 = TextStyleTokens.bottomSpacer
                GroupScope.addItem(lazyListScope, separator4)
            }
            1 -> {
                val lazyCommentScope = scope as GroupScope
                val lcs = this.first as CommentListState
                // comments() is read twice; an empty result adds only the secondary placeholder
                // instead of any rows.
                if (lcs.comments().isNotEmpty()) {
                    val iCommentItems = lcs.comments()
                    val rowKeyMapper = FolderRowKeyMapper(lazyCommentScope, 1)
                    val count = iCommentItems.size
                    // Keys and content types come from lambdas that capture this same list, so
                    // they stay in step with the `count` rows added below.
                    val key = ListKeyLambda(14, iCommentItems, rowKeyMapper)
                    val contentType = IndexAccessLambda(6, iCommentItems)
                    // The item lambda captures the list, the state, the click callback and `flag`
                    // as showAll, and passes each row index to CommentItemsList.
                    val onCommentClick = this.second as (FolderComment) -> Unit; val showAll = this.flag; val itemNode: @Composable LazyItemScope.(Int) -> Unit = { i -> CommentItemsList(iCommentItems, lcs, onCommentClick, showAll, i) }
                    lazyCommentScope.addItems(count, key, contentType, ContentSlot(-632812321, itemNode, true))
                } else {
                    val empty = CommentComposables.secondaryComposable
                    GroupScope.addItem(lazyCommentScope, empty)
                }
            }
            2 -> {
                val lazyLocationScope = scope as GroupScope
                val firstLocationState = this.first as LocationStateBase
                val onStateSelect = this.second as (LocationStateBase) -> Unit
                val header = SelectOverridesScreen(15, firstLocationState, onStateSelect)
                val headerItem = ContentSlot(1864188315, header, true)
                GroupScope.addItem(lazyLocationScope, headerItem)

                // The header always uses `first`, but when `first` is a SearchState with a
                // non-null prev, the state rows are built from prev instead; any other state lists
                // its own items.
                val searchState = firstLocationState as? SearchState
                val prevState = searchState?.prev
                if (prevState != null) {
                    NavDeepLinks.addStateItems(lazyLocationScope, prevState, this.flag, onStateSelect)
                } else {
                    NavDeepLinks.addStateItems(lazyLocationScope, firstLocationState, this.flag, onStateSelect)
                }

                // HomeLambdas.headerLambda is added after the state rows as the last item.
                val separator = HomeLambdas.headerLambda
                GroupScope.addItem(lazyLocationScope, separator)
            }
            3 -> {
                val lazyProfileScope = scope as GroupScope
                val onClickProfile = this.first as (Any?) -> Unit
                val context = this.second as Activity

                // Rows appear in the order they are added; they all share the callback and
                // Activity, and the ProfileNavigationAction index from 0 to 5 tells their actions
                // apart.
                AppHelpers.addActionRow(
                    scope = lazyProfileScope,
                    title = "Delete Offline Data",
                    onClick = com.cyralor.app.ui.profile.ProfileNavigationAction(onClickProfile, context, 0)
                )

                // The unlink row is added only when `flag` is true and uses EventDispatcher rather
                // than ProfileNavigationAction.
                if (this.flag) {
                    AppHelpers.addActionRow(
                        scope = lazyProfileScope,
                        title = "Unlink Gaia",
                        onClick = EventDispatcher(3, onClickProfile)
                    )
                }

                // linkItem is wrapped in a ContentSlot and placed after the offline data and
                // unlink rows, before the support row.
                val first = com.cyralor.app.ui.profile.linkItem
                val separator = ContentSlot(303054768, first, true)
                GroupScope.addItem(lazyProfileScope, separator)

                AppHelpers.addActionRow(
                    scope = lazyProfileScope,
                    title = "Contact Support",
                    onClick = ProfileNavigationAction(onClickProfile, context, 1)
                )

                AppHelpers.addActionRow(
                    scope = lazyProfileScope,
                    title = "Terms of Service",
                    onClick = ProfileNavigationAction(onClickProfile, context, 2)
                )

                AppHelpers.addActionRow(
                    scope = lazyProfileScope,
                    title = "Privacy Policy",
                    onClick = ProfileNavigationAction(onClickProfile, context, 3)
                )

                AppHelpers.addActionRow(
                    scope = lazyProfileScope,
                    title = "Logout",
                    onClick = ProfileNavigationAction(onClickProfile, context, 4)
                )

                AppHelpers.addActionRow(
                    scope = lazyProfileScope,
                    title = "Delete Account",
                    onClick = ProfileNavigationAction(onClickProfile, context, 5)
                )
            }
            else -> {
                // This branch ignores `scope`, calls update with the inverted flag, and is the
                // only one that returns something other than Unit: a DisposeCallback over the same
                // controller and navigator.
                val authNavigator = this.second as AuthNavigator
                val effectOwner = this.first as TooltipController

                effectOwner.update(authNavigator, !this.flag)
                return DisposeCallback(18, effectOwner, authNavigator)
            }
        }
        return Unit
    }
}
