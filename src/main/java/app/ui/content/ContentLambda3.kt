/*
 * Supplies the bodies of many small Compose UI pieces through one three-argument function type, so
 * a screen can pass an instance wherever a composable lambda with a receiver is expected. Each
 * instance carries an index and two untyped values. invoke casts the receiver, the composer and
 * the change mask, then branches on the index to one body, which casts param1 and param2 to the
 * types it needs. Most bodies first use the change mask and the composer to decide whether they
 * can skip, then emit layout nodes, remember callbacks across recompositions and call shared
 * components. Every group or node that is started is paired with a matching end, and those pairs
 * must stay balanced whenever a branch is edited.
 */
package app.ui.content

import actions.FolderOwner
import actions.FolderRoleAction
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import app.common.SheetComponents
import app.config.NavigationHostKt
import app.dialog.SheetState
import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderMember
import folder.entities.FolderRole
import folder.entities.MemberRole as MemberStatus
import app.links.CommentListContent
import app.list.FolderShareOptions
import app.folder.FolderState
import app.model2.SubscriptionResponse
import app.navigation2.ChainedCallback
import app.runner.Alignment
import app.runner.ModifierCompanion
import app.runner.ModifierMaterializer
import app.scout.ScoutRouteCount
import app.sync.action.ActionType as ShareListKind
import app.trail.RecentReview
import app.trail.Review
import app.trail.TrailDetails
import app.trail.TrailInfo
import app.ui.common.Analytics
import app.ui.common2.UiHelpers
import app.ui.graphics.ButtonStyles
import app.ui.graphics.ButtonText
import app.ui.graphics.ClickableHelper
import app.ui.graphics.ColorScheme
import app.ui.graphics.IconButton
import app.ui.graphics.TextComponent
import app.ui.graphics.ThemeColors
import app.ui.graphics.Typography
import app.ui.graphics.TypographyLocals
import app.util.entriesSheet
import app.serial.NavDeepLinks
import app.util2.actionSheet
import app.util2.resultBanner
import avatars.UserAvatar
import buttons.FolderButtons
import callbacks.NavigationHelperAction
import com.cyralor.app.UserAvatarLambda
import com.cyralor.app.ui.faq.FaqTextContent as TextContentHolder
import com.cyralor.app.ui.folder.LeaveListAction
import com.cyralor.app.ui.folder.details.DetailsNavigationAction
import com.cyralor.app.ui.folder.details.FolderDetailsTabs
import com.cyralor.app.ui.folder.details.PendingMembersLabel
import com.cyralor.app.ui.folder.edit.FolderEditContent
import com.cyralor.app.ui.profile.HomeNavAction as HomeClickAction
import com.cyralor.app.ui.home.HomeTextContent
import com.cyralor.app.ui.profile.ProfileComposableLambdas
import app.ui2.ContentHolder
import components.FileInfoDialog
import components.SectionTitles
import entries.AddEntryStateHolder
import androidx.compose.ui.text.font.FontWeight
import common.DateFormats
import graphics.Shapes
import groups.ComposerGroups
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.ColumnLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import layout.RowLayout
import androidx.compose.foundation.layout.RowScope
import layout.RowScopeInstance
import layout.Spacing
import androidx.compose.foundation.lazy.LazyListState as ListState
import app.config.NavigationHostKt as NavigatorProvider
import node.ComposeNodeFactory
import androidx.compose.ui.graphics.painter.Painter
import panels.TrailPanel
import resources.AppResources
import routes.ScoutRouteCountHolder
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerUtils
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.util.ReviewUtils
import selectors.SegmentedSelector
import share.ShareSheet
import app.load.LoadState
import app.load.ContentSlot as Loaded
import support.CompositionSupport
import app.theme.AppColors
import app.theme.AppTypography
import app.util5.ScoutRouteSection

// Composable lambda bodies shared by several screens, selected by index.
class ContentLambda3(
	@JvmField val index: Int,
	@JvmField val param1: Any?,
	@JvmField val param2: Any?
) : Function3<Any?, Any?, Any?, Any?> {

	/**
	 * Builds the comment-list card body: index 11, with the comments stored in param1 and the
	 * folder in param2. That is the reverse of the argument order here, and it is the order in
	 * which the index 11 branch reads them back.
	 */
	constructor(folder: Folder, comments: List<*>) : this(11, comments, folder)

	/**
	 * Builds the members header body: index 12, with the member list in param1 and the viewer's
	 * role in param2, matching the casts in the index 12 branch.
	 */
	constructor(members: List<*>, role: FolderRole) : this(12, members, role) {
		val shareListKind = ShareListKind.SHARE_LIST
	}

	/**
	 * Routes to one body by index and always returns Unit. The receiver type differs per branch
	 * (list item, column, row, flow row, sheet, padding, animated visibility or a plain callback).
	 * The caller must pair each index with the matching receiver, or the first cast throws
	 * ClassCastException; param1 and param2 are cast the same way.
	 */
	override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
		when (index) {
			0 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				// The body is skipped only when bit 0 of changed is clear, bit 4 (value 16) is set
				// and the composer allows skipping. Example: changed 16 gives 16 and 17 = 16, so
				// an allowed skip jumps to the group end. Changed 17 gives 17 and always
				// recomposes.
				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Only the first element of each pair is used as a label, and it must be a
					// String. The selected index comes from the shared MutableIntState, so the
					// selector reflects whatever else writes that state.
					val labels = (param1 as List<Pair<*, *>>).map { it.first as String }
					val selected = param2 as MutableIntState
					val selectedIndex = selected.intValue

					// The updater is remembered. rememberedValue returns EMPTY only the first time
					// this slot is visited, so IndexStateUpdater is built once and keeps the state
					// object it was created with for all later recompositions.
					composer.startReplaceGroup(-1706305768)
					var onSelect = composer.rememberedValue()
					if (onSelect === ComposerEmpty.EMPTY) {
						onSelect = IndexStateUpdater(selected, 0)
						composer.updateRememberedValue(onSelect)
					}
					val onSelectFn = onSelect as Function1<*, *>
					composer.end(false)

					SegmentedSelector.selector(labels, selectedIndex, null, null, onSelectFn, composer, 24576)
					Spacing.spacer(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.INSTANCE, 12.0F), composer)
				}

				return Unit
			}

			1 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = ModifierCompanion.INSTANCE
					val padded = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7)
					val rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(12.0F), Alignment.CenterVertically, composer, 54)

					// Emit the row layout node
					val keyHash = composer.compoundKeyHash
					// A node is created when inserting and reused otherwise, then the measure
					// policy, composition locals, key hash and modifier are pushed to it. The key
					// hash is written only when inserting or when the remembered value differs
					// from it. The node stays open until composer.end(true) at the bottom of the
					// branch, so the icon and text below become its children.
					val localMap = composer.currentCompositionLocalMap()
					val materialized = ModifierMaterializer.materialize(padded, composer)
					val factory = ComposeNodeFactory.Constructor
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerUtils.updateNode(rowPolicy, ComposeNodeFactory.SetMeasurePolicy, composer)
					ComposerUtils.updateNode(localMap, ComposeNodeFactory.SetCompositionLocalMap, composer)
					val setKeyHash = ComposeNodeFactory.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						CompositionSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
					}
					ComposerUtils.updateNode(materialized, ComposeNodeFactory.SetModifier, composer)

					// The replace group around the icon keeps the slot layout the same whether or
					// not the icon is drawn. With a null iconRes nothing is emitted inside it and
					// only the label text appears. param1 is a nullable resource id, and param2 is
					// the label, which also serves as the image's content description.
					composer.startReplaceGroup(1650326846)
					val label = param2 as String
					val iconRes = param1 as Int?
					if (iconRes != null) {
						Analytics.image(
							AppResources.painter(iconRes, 0, composer),
							label,
							androidx.compose.foundation.layout.c_2.m(modifier, 36.0F),
							null,
							null,
							0.0F,
							null,
							composer,
							384,
							120
						)
					}
					composer.end(false)

					TextComponent.text(
						label,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						AppTypography.labelStyle(composer.consume(TypographyLocals.LocalTypography) as Typography),
						composer,
						0,
						0,
						65534
					)

					// Closes the row node opened by startReusableNode; without it the node would
					// stay open and the composer's start and end calls would no longer match.
					composer.end(true)
				}

				return Unit
			}

			2 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// param2 must be a Loaded whose data is a list. The element type is not
					// checked by this cast, so an element that is not a Review fails only when
					// ratingSummary reads it.
					val items = (param2 as Loaded).data as List<*>
					val padded = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 1)

					ReviewUtils.ratingSummary(param1 as TrailDetails, items as List<Review>, padded, composer, 384)
				}

				return Unit
			}

			3 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val padded = androidx.compose.foundation.layout.a_2.m(
						androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F),
						0.0F,
						8.0F,
						1
					)
					val onClick = param2 as Function2<*, *, *>

					// param1 is the review to show, and param2 is a two-argument click callback
					// forwarded unchanged.
					ReviewUtils.reviewItem(param1 as Review, padded, onClick as (Any?, Any?) -> Unit, composer, 48)
				}

				return Unit
			}

			4 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				// When the scope's bits (mask 6) are zero, its change state is unknown, so the
				// composer is asked: 4 is ORed in when the scope changed and 2 when it did not.
				// The skip test then requires (changed and 19) == 18. Example: changed 16 with an
				// unchanged scope becomes 18, and 18 and 19 = 18, so the body may skip. A changed
				// scope gives 20, and 20 and 19 = 16, so it recomposes.
				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(scope)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// This branch reads the scope to build its modifier, which is why the scope's
					// change state is tracked here and not in the branches that ignore their
					// receiver.
					val modifier = scope.b(
						androidx.compose.foundation.layout.c_2.g(ModifierCompanion.INSTANCE, 400.0F, 0.0F, 2),
						0.7F
					)
					val owner = param2 as FolderOwner

					// param1 is the trail shown, and param2 is the owner, passed through to the
					// panel unchanged.
					TrailPanel.panel(param1 as TrailDetails, modifier, owner, composer, 0)
				}

				return Unit
			}

			5 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// Loaded data here is a nullable Boolean, so a null result is passed on as
					// null instead of being turned into false.
					resultBanner(
						(param1 as Loaded).data as Boolean?,
						null,
						param2 as FolderOwner,
						composer,
						0
					)
				}

				return Unit
			}

			6 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The counter is remembered once per slot and starts at 0. expanded below is
					// true for any nonzero value.
					composer.startReplaceGroup(-1468751776)
					var stateValue = composer.rememberedValue()
					val empty = ComposerEmpty.EMPTY
					if (stateValue === empty) {
						stateValue = ComposerUtils.mutableIntStateOf(0)
						composer.updateRememberedValue(stateValue)
					}
					val counter = stateValue as MutableIntState

					// The return value is used as the remembered slot for the open callback and is
					// compared with EMPTY just as a rememberedValue result is. The open and close
					// callbacks are both built over the same counter, which is the only state
					// linking the header button to the expandable list.
					var onOpen = ComposerGroups.restartReplaceGroup(-1468749714, composer, false)
					if (onOpen === empty) {
						onOpen = ContentLambda2Helper(counter, 2)
						composer.updateRememberedValue(onOpen)
					}
					val onOpenFn = onOpen as Function0<*>
					composer.end(false)

					SheetComponents.headerButton(null, onOpenFn, composer, 48)

					// Reading intValue during composition subscribes this body to the counter, so
					// a change made through either callback recomposes it with the new expanded
					// value.
					val expanded = counter.intValue != 0
					val messages = (param1 as Loaded).data as List<*>

					composer.startReplaceGroup(-1468743090)
					var onClose = composer.rememberedValue()
					if (onClose === empty) {
						onClose = ContentLambda2Helper(counter, 3)
						composer.updateRememberedValue(onClose)
					}
					val onCloseFn = onClose as Function0<*>
					composer.end(false)

					// param2 is passed straight through as the list's two-argument item callback,
					// and onCloseFn as the close action.
					SheetComponents.expandableList(
						expanded,
						messages,
						param2 as Function2<*, *, *>,
						null,
						onCloseFn,
						composer,
						24576
					)
				}

				return Unit
			}

			7 -> {
				// There is no skip test in this branch: it composes on every invocation and hands
				// the LoadState in param1 and the event callback in param2 to loadStateContent.
				val scope = receiver as AnimatedVisibilityScope
				val composer = composerArg as Composer
				(changedArg as Number).toInt()

				val onEvent = param2 as Function1<*, *>
				NavigationHostKt.loadStateContent(param1 as LoadState, onEvent, composer, 0)

				return Unit
			}

			8 -> {
				val scope = receiver as ColumnScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val onDismiss = param2 as Function0<*>
					// param1 is the list handed to the action sheet, and param2 is the dismiss
					// callback.
					actionSheet(param1 as List<*>, null, onDismiss, composer, 0)
				}

				return Unit
			}

			9 -> {
				val sheet = receiver as SheetState
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(sheet)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The options come from a shared object rather than from this instance; only
					// the share target varies with param1.
					val options = FolderShareOptions.options
					val shareTarget = (param1 as FolderState).shareTarget

					// The callback is rebuilt whenever onShare changes or the slot is empty, so
					// the sheet always receives a wrapper around the current onShare.
					// NavigationHelperAction gets tag 3 together with onShare.
					composer.startReplaceGroup(-1287241564)
					val onShare = param2 as Function1<*, *>
					val invalid = composer.changed(onShare)
					var callback = composer.rememberedValue()
					if (invalid || callback === ComposerEmpty.EMPTY) {
						callback = NavigationHelperAction(3, onShare)
						composer.updateRememberedValue(callback)
					}
					val callbackFn = callback as Function1<*, *>
					composer.end(false)

					// changed and 14 keeps only bits 1 to 3, which hold the sheet receiver's
					// change state. It is passed as the mask for content, whose first argument is
					// that sheet.
					ShareSheet.content(sheet, options, shareTarget, null, null, callbackFn, composer, changed and 14)
				}

				return Unit
			}

			10 -> {
				// The receiver here is the cancel callback itself, so changedInstance, which
				// compares by identity, decides its change bits.
				val onCancel = receiver as Function0<*>
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changedInstance(onCancel)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val dialog = FileInfoDialog.INSTANCE
					val comment = param1 as FolderComment

					composer.startReplaceGroup(-269499585)
					val onResult = param2 as Function1<*, *>
					// The chained callback depends on both onResult and onCancel. (changed and 14)
					// == 4 means the cancel callback was reported as changed, and a change in
					// either one rebuilds ChainedCallback from the current pair.
					val invalid = ((changed and 14) == 4) or composer.changed(onResult)
					var callback = composer.rememberedValue()
					if (invalid || callback === ComposerEmpty.EMPTY) {
						callback = ChainedCallback(onResult, onCancel)
						composer.updateRememberedValue(callback)
					}
					val callbackFn = callback as Function1<*, *>
					composer.end(false)

					// The receiver's bits 1 to 3 are shifted left by 6 into bits 7 to 9 (mask
					// 896), the position of onCancel as the third argument. Example: receiver bits
					// 4 (changed) become 256.
					dialog.content(comment.details, callbackFn, onCancel, composer, ((changed shl 6) and 896) or 3072)
				}

				return Unit
			}

			11 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The navigator is read from a composition local, so this branch recomposes
					// when the provided navigator changes, and the click action is rebuilt with
					// it.
					val navigator = NavigatorProvider.current(NavigatorProvider.local, composer)

					composer.startReplaceGroup(700872301)
					val navigatorChanged = composer.changed(navigator)
					val folder = param2 as Folder
					// changedInstance compares the folder by identity, so a new Folder object
					// rebuilds DetailsNavigationAction even when it holds equal data.
					val invalid = navigatorChanged or composer.changedInstance(folder)
					var onClick = composer.rememberedValue()
					if (invalid || onClick === ComposerEmpty.EMPTY) {
						onClick = DetailsNavigationAction(navigator, folder, 0)
						composer.updateRememberedValue(onClick)
					}
					val onClickFn = onClick as Function0<*>
					composer.end(false)

					// The card's content is a remembered composable lambda over the comment list
					// in param1, and the navigation action built from the folder is the card's
					// click.
					ClickableHelper.card(
						onClickFn,
						androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F),
						false,
						null,
						null,
						null,
						null,
						null,
						ComposableLambdas.rememberComposableLambda(
							554993695,
							composer,
							CommentListContent(1, param1 as List<*>)
						),
						composer,
						100663344,
						252
					)
				}

				return Unit
			}

			12 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = androidx.compose.foundation.layout.c_2.g(
						androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F),
						48.0F,
						0.0F,
						2
					)
					val arrangement = Arrangement.SpaceBetween
					val vertical = Alignment.CenterVertically
					val shareListKind = ShareListKind.SHARE_LIST
					val rowPolicy = RowLayout.rowMeasurePolicy(arrangement, vertical, composer, 54)

					// Emit the header row node
					val keyHash = composer.compoundKeyHash
					// This node is opened here and closed by the last end(true) of the branch; the
					// section title and the pending label become its children.
					val localMap = composer.currentCompositionLocalMap()
					val materialized = ModifierMaterializer.materialize(modifier, composer)
					val factory = ComposeNodeFactory.Constructor
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerUtils.updateNode(rowPolicy, ComposeNodeFactory.SetMeasurePolicy, composer)
					ComposerUtils.updateNode(localMap, ComposeNodeFactory.SetCompositionLocalMap, composer)
					val setKeyHash = ComposeNodeFactory.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						CompositionSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
					}
					ComposerUtils.updateNode(materialized, ComposeNodeFactory.SetModifier, composer)

					SectionTitles.title(
						shareListKind,
						null,
						null,
						ComposableLambdas.rememberComposableLambda(-456844099, composer, FolderDetailsTabs(6)),
						composer,
						3072
					)

					// Two nested replace groups wrap the pending count. The outer one covers the
					// counting and the inner one the conditional label. Both are closed by the two
					// end(false) calls before the node itself is closed.
					composer.startReplaceGroup(207363207)
					// Every member must be a FolderMember, or the cast throws. Example: three
					// members, two of them PENDING, give pendingCount 2, and the label is built
					// with 2. With none pending, nothing is emitted in the inner group.
					val pendingCount = (param1 as List<*>).count { (it as FolderMember).status == MemberStatus.PENDING }

					composer.startReplaceGroup(422333457)
					if (pendingCount > 0) {
						val ownerRole = FolderRole.OWNER
						val label = ComposableLambdas.rememberComposableLambda(
							-1863274669,
							composer,
							PendingMembersLabel(pendingCount, 0)
						)
						// The label is handed to visibleForRole with the viewer's role from param2
						// and OWNER, so whether it appears is decided there, not here.
						NavigationHostKt.visibleForRole(param2 as FolderRole, ownerRole, label, composer, 432)
					}

					composer.end(false)
					composer.end(false)
					composer.end(true)
				}

				return Unit
			}

			13 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = ModifierCompanion.INSTANCE
					Spacing.spacer(androidx.compose.foundation.layout.c_2.e(modifier, 16.0F), composer)

					composer.startReplaceGroup(2127589302)
					// param1 is a ContentHolder and param2 a one-argument leave callback;
					// LeaveListAction is rebuilt when either of them changes.
					val holder = param1 as ContentHolder
					val holderChanged = composer.changed(holder)
					val onLeave = param2 as Function1<*, *>
					val invalid = holderChanged or composer.changed(onLeave)
					var onClick = composer.rememberedValue()
					if (invalid || onClick === ComposerEmpty.EMPTY) {
						onClick = LeaveListAction(holder, onLeave, 2)
						composer.updateRememberedValue(onClick)
					}
					val onClickFn = onClick as Function0<*>
					composer.end(false)

					// The button text is a fixed string, and the color passed to buttonColors is
					// the theme's warning color, read from the LocalColors composition local.
					FolderButtons.actionButton(
						onClickFn,
						"Leave list",
						AppResources.painter(2131230912, 0, composer),
						androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
						ClickableHelper.buttonColors(
							(composer.consume(ThemeColors.LocalColors) as ColorScheme).warningColor,
							0L,
							composer,
							14
						),
						composer,
						3120,
						0
					)
				}

				return Unit
			}

			14 -> {
				val sheet = receiver as SheetState
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(sheet)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// entries() is called on every composition that is not skipped, and its result
					// goes to the sheet directly without being remembered.
					val entries = (param1 as AddEntryStateHolder).entries()

					composer.startReplaceGroup(-669985639)
					val onSelect = param2 as Function1<*, *>
					val invalid = composer.changed(onSelect)
					var callback = composer.rememberedValue()
					if (invalid || callback === ComposerEmpty.EMPTY) {
						// Follows the same rebuild rule as the share sheet branch, with tag 6
						// wrapping onSelect.
						callback = NavigationHelperAction(6, onSelect)
						composer.updateRememberedValue(callback)
					}
					val callbackFn = callback as Function1<*, *>
					composer.end(false)

					entriesSheet(sheet, entries, callbackFn, composer, changed and 14)
				}

				return Unit
			}

			15 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val onClick = param2 as Function1<*, *>
					// param1 is the route count holder, and param2 is the click callback.
					NavDeepLinks.section(param1 as ScoutRouteCountHolder, onClick, composer, 0)
				}

				return Unit
			}

			16 -> {
				val scope = receiver as ColumnScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = ModifierCompanion.INSTANCE
					val padded = androidx.compose.foundation.layout.a_2.k(modifier, 12.0F)
					val spacing = Arrangement.spacedBy(4.0F)
					val start = Alignment.Start
					// Builds a review card as nested layout nodes: an outer column holding a
					// header row (title plus a nested rating row), the visit date, a spacer, the
					// review text, a divider and an author row. The author row holds an avatar, a
					// name column, a weighted spacer and an optional verified image. Each
					// startReusableNode below needs its own composer.end(true), closed in reverse
					// order.
					val columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, start, composer, 6)

					// Outer column node
					val columnKeyHash = composer.compoundKeyHash
					val columnLocalMap = composer.currentCompositionLocalMap()
					val columnModifier = ModifierMaterializer.materialize(padded, composer)
					// The same factory and updater keys are reused for every node in this branch.
					val factory = ComposeNodeFactory.Constructor
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					val setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy
					ComposerUtils.updateNode(columnPolicy, setMeasurePolicy, composer)
					val setLocalMap = ComposeNodeFactory.SetCompositionLocalMap
					ComposerUtils.updateNode(columnLocalMap, setLocalMap, composer)
					val setKeyHash = ComposeNodeFactory.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
						CompositionSupport.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
					}
					val setModifier = ComposeNodeFactory.SetModifier
					ComposerUtils.updateNode(columnModifier, setModifier, composer)

					// Header row: title and rating
					val headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
					val centerVertically = Alignment.CenterVertically
					val headerPolicy = RowLayout.rowMeasurePolicy(Arrangement.SpaceBetween, centerVertically, composer, 54)
					val headerKeyHash = composer.compoundKeyHash
					val headerLocalMap = composer.currentCompositionLocalMap()
					val headerMaterialized = ModifierMaterializer.materialize(headerModifier, composer)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerUtils.updateNode(headerPolicy, setMeasurePolicy, composer)
					ComposerUtils.updateNode(headerLocalMap, setLocalMap, composer)
					if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
						CompositionSupport.updateCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
					}
					ComposerUtils.updateNode(headerMaterialized, setModifier, composer)

					// The title takes weight 1 with fill, so it absorbs the spare width and pushes
					// the rating row to the end of the header. param2 supplies the title and
					// param1 the review.
					val rowScope = RowScopeInstance.INSTANCE
					val title = (param2 as TrailInfo).title()
					val typographyLocal = TypographyLocals.LocalTypography
					val titleStyle = (composer.consume(typographyLocal) as Typography).titleStyle
					TextComponent.text(
						title,
						rowScope.weight(modifier, 1.0F, true),
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						titleStyle,
						composer,
						0,
						0,
						65532
					)

					val ratingPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
					val ratingKeyHash = composer.compoundKeyHash
					val ratingLocalMap = composer.currentCompositionLocalMap()
					val ratingMaterialized = ModifierMaterializer.materialize(modifier, composer)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerUtils.updateNode(ratingPolicy, setMeasurePolicy, composer)
					ComposerUtils.updateNode(ratingLocalMap, setLocalMap, composer)
					if (composer.inserting || composer.rememberedValue() != ratingKeyHash) {
						CompositionSupport.updateCompositeKeyHash(ratingKeyHash, composer, ratingKeyHash, setKeyHash)
					}
					ComposerUtils.updateNode(ratingMaterialized, setModifier, composer)

					val review = param1 as Review
					// The rating is shown with toString, and a null rating shows "N/A".
					val rating = review.rating()
					val ratingText = rating?.toString() ?: "N/A"
					TextComponent.text(
						ratingText,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						0,
						0,
						131070
					)

					val starPainter = AppResources.painter(2131231076, 0, composer)
					// The value 16 is used both for the star icon and in the divider's modifier
					// chain below, so changing it changes both.
					val iconSize = 16.0F
					IconButton.icon(
						starPainter,
						null,
						androidx.compose.foundation.layout.c_2.m(modifier, iconSize),
						AppColors.ratingTint,
						composer,
						3504,
						0
					)

					// The first end closes the rating row and the second closes the header row;
					// the outer column stays open for the lines that follow.
					composer.end(true)
					composer.end(true)

					// visitDate is formatted with the shared visitDateFormat and prefixed with a
					// fixed label.
					TextComponent.text(
						"Visited on: " + DateFormats.visitDateFormat.format(review.visitDate()),
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						(composer.consume(typographyLocal) as Typography).bodyStyle,
						composer,
						0,
						0,
						65534
					)

					// The value 8 is used both for this spacer and as the spacing between items in
					// the author row.
					val gap = 8.0F
					Spacing.spacer(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)

					// A null review text is shown as an empty string.
					val text = review.text()
					TextComponent.text(
						text ?: "",
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						2,
						false,
						3,
						3,
						null,
						null,
						composer,
						0,
						27696,
						104446
					)

					// Divider line
					BoxLayout.box(
						androidx.compose.foundation.a_2.b(
							androidx.compose.foundation.layout.c_2.d(
								androidx.compose.foundation.layout.c_2.e(
									androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, iconSize, 1),
									1.0F
								),
								1.0F
							),
							(composer.consume(ThemeColors.LocalColors) as ColorScheme).dividerColor,
							Shapes.Rectangle
						),
						composer,
						0
					)

					// Author row
					val authorModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
					val authorPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(gap), centerVertically, composer, 54)
					val authorKeyHash = composer.compoundKeyHash
					val authorLocalMap = composer.currentCompositionLocalMap()
					val authorMaterialized = ModifierMaterializer.materialize(authorModifier, composer)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerUtils.updateNode(authorPolicy, setMeasurePolicy, composer)
					ComposerUtils.updateNode(authorLocalMap, setLocalMap, composer)
					if (composer.inserting || composer.rememberedValue() != authorKeyHash) {
						CompositionSupport.updateCompositeKeyHash(authorKeyHash, composer, authorKeyHash, setKeyHash)
					}
					ComposerUtils.updateNode(authorMaterialized, setModifier, composer)

					// Both the avatar's name and the bold name line below read review.user().name.
					val avatarUrl = review.user().avatarUrl()
					val avatarName = review.user().name

					composer.startReplaceGroup(-1991146485)
					// The avatar content lambda is remembered on first composition and depends on
					// no input, so it is not rebuilt when a different review is shown.
					var avatarContent = composer.rememberedValue()
					if (avatarContent === ComposerEmpty.EMPTY) {
						avatarContent = UserAvatarLambda(2)
						composer.updateRememberedValue(avatarContent)
					}
					val avatarContentFn = avatarContent as Function2<*, *, *>
					composer.end(false)

					UserAvatar.avatar(avatarUrl, avatarName, null, null, 0L, avatarContentFn, composer, 196608, 28)

					// The name column is nested inside the author row and is closed by the
					// end(true) right after the subtitle.
					val namePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, start, composer, 0)
					val nameKeyHash = composer.compoundKeyHash
					val nameLocalMap = composer.currentCompositionLocalMap()
					val nameMaterialized = ModifierMaterializer.materialize(modifier, composer)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerUtils.updateNode(namePolicy, setMeasurePolicy, composer)
					ComposerUtils.updateNode(nameLocalMap, setLocalMap, composer)
					if (composer.inserting || composer.rememberedValue() != nameKeyHash) {
						CompositionSupport.updateCompositeKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash)
					}
					ComposerUtils.updateNode(nameMaterialized, setModifier, composer)

					val userName = review.user().name
					TextComponent.text(
						userName,
						null,
						0L,
						0L,
						null,
						FontWeight.SemiBold,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						196608,
						0,
						131038
					)

					// A null subtitle is shown as an empty line of text.
					val subtitle = review.user().subtitle() ?: ""
					TextComponent.text(
						subtitle,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						(composer.consume(typographyLocal) as Typography).bodyStyle,
						composer,
						0,
						0,
						65534
					)

					composer.end(true)
					// The weighted spacer after the name column pushes the verified image to the
					// end of the author row.
					Spacing.spacer(rowScope.weight(modifier, 1.0F, true), composer)

					// The verified image is drawn only when isVerified returns true, inside its
					// own replace group so the slot layout keeps the same shape either way.
					composer.startReplaceGroup(-1991134102)
					if (review.user().isVerified()) {
						Analytics.image(
							AppResources.painter(2131230854, 0, composer),
							null,
							androidx.compose.foundation.layout.c_2.m(modifier, 32.0F),
							null,
							null,
							0.0F,
							null,
							composer,
							432,
							120
						)
					}
					composer.end(false)

					// Closes the author row and then the outer column, the two nodes still open at
					// this point.
					composer.end(true)
					composer.end(true)
				}

				return Unit
			}

			17 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val modifier = androidx.compose.foundation.layout.c_2.d(
						androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2),
						1.0F
					)
					// The card content is a remembered composable lambda showing the string in
					// param2. param1, the click action, is passed directly as the card's onClick.
					val content = ComposableLambdas.rememberComposableLambda(
						-1495726128,
						composer,
						HomeTextContent(param2 as String, 1)
					)

					ClickableHelper.card(
						param1 as HomeClickAction,
						modifier,
						false,
						null,
						null,
						null,
						null,
						null,
						content,
						composer,
						100663344,
						252
					)
				}

				return Unit
			}

			18 -> {
				val sheet = receiver as SheetState
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(sheet)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The sheet body is a remembered composable lambda that hands the route count
					// in param1 and the MutableState in param2 to ScreenContentLambda2 with tag
					// 10. changed and 14 forwards the sheet's own change bits.
					SheetComponents.sheetContent(
						sheet,
						null,
						false,
						null,
						null,
						0L,
						0L,
						0.0F,
						null,
						null,
						false,
						null,
						ComposableLambdas.rememberComposableLambda(
							-1219108329,
							composer,
							ScreenContentLambda2(10, param1 as ScoutRouteCount, param2 as MutableState<*>)
						),
						composer,
						changed and 14,
						384,
						4094
					)
				}

				return Unit
			}

			19 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					val onClick = param2 as Function1<*, *>
					ScoutRouteSection.section(param1 as ScoutRouteCount, onClick, composer, 0)
				}

				return Unit
			}

			20 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The click callback in param1 goes into the modifier chain rather than to
					// ButtonText.button, and the label in param2 becomes the button's content
					// lambda. The colors start from the theme's buttonColor.
					val defaultSize = ButtonStyles.defaultSize
					val colors = ButtonStyles.colors(
						(composer.consume(ThemeColors.LocalColors) as ColorScheme).buttonColor,
						composer,
						510
					)
					val modifier = androidx.compose.foundation.a_2.e(
						ModifierCompanion.INSTANCE,
						false,
						null,
						param1 as Function0<*>,
						7
					)

					ButtonText.button(
						ComposableLambdas.rememberComposableLambda(
							-1241626773,
							composer,
							TextContentHolder(param2 as String, 11)
						),
						modifier,
						null,
						null,
						null,
						ProfileComposableLambdas.buttonIcon,
						colors,
						0.0F,
						0.0F,
						composer,
						196614,
						412
					)
				}

				return Unit
			}

			21 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// FolderRoleAction is rebuilt when either the result callback or the state
					// changes; UiHelpers.button receives it as its click.
					composer.startReplaceGroup(1973394858)
					val onResult = param1 as Function1<*, *>
					val resultChanged = composer.changed(onResult)
					val state = param2 as MutableState<*>
					val invalid = resultChanged or composer.changed(state)
					var onClick = composer.rememberedValue()
					if (invalid || onClick === ComposerEmpty.EMPTY) {
						onClick = FolderRoleAction(5, onResult, state)
						composer.updateRememberedValue(onClick)
					}
					val onClickFn = onClick as Function0<*>
					composer.end(false)

					UiHelpers.button(null, onClickFn, composer, 0)
				}

				return Unit
			}

			22 -> {
				val scope = receiver as RowScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) == 16 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// param1 is the label, and param2 is the painter for the icon that follows it
					// in the receiving row.
					TextComponent.text(
						param1 as String,
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						null,
						composer,
						0,
						0,
						131070
					)

					IconButton.icon(param2 as Painter, null, null, 0L, composer, 48, 12)
				}

				return Unit
			}

			23 -> {
				val padding = receiver as PaddingValues
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				// The receiver is the padding supplied by the enclosing layout. Its change bits
				// are tracked so an unchanged padding can skip, and otherwise it is forwarded to
				// the content lambda in param1 together with the ListState in param2.
				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(padding)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					(param1 as ComposableLambda).invokeComposable(padding, param2 as ListState, composer, changed and 14)
				}

				return Unit
			}

			24 -> {
				val scope = receiver as LazyItemScope
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(scope)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// The box is padded by the PaddingValues in param1 and aligns its content to
					// the top start.
					val modifier = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, param1 as PaddingValues)
					val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.TopStart, false)

					// Emit the box node wrapping the item content
					val keyHash = composer.compoundKeyHash
					// The content lambda in param2 is invoked while this box node is still open,
					// so whatever it emits becomes the box's child. The end(true) after it closes
					// the box.
					val localMap = composer.currentCompositionLocalMap()
					val materialized = ModifierMaterializer.materialize(modifier, composer)
					val factory = ComposeNodeFactory.Constructor
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(factory)
					} else {
						composer.useNode()
					}
					ComposerUtils.updateNode(boxPolicy, ComposeNodeFactory.SetMeasurePolicy, composer)
					ComposerUtils.updateNode(localMap, ComposeNodeFactory.SetCompositionLocalMap, composer)
					val setKeyHash = ComposeNodeFactory.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						CompositionSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
					}
					ComposerUtils.updateNode(materialized, ComposeNodeFactory.SetModifier, composer)

					(param2 as ComposableLambda).invoke(scope, composer, changed and 14)

					composer.end(true)
				}

				return Unit
			}

			25 -> {
				val sheet = receiver as SheetState
				val composer = composerArg as Composer
				var changed = (changedArg as Number).toInt()

				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(sheet)) 4 else 2)
				}

				if ((changed and 19) == 18 && composer.skipping) {
					composer.skipToGroupEnd()
				} else {
					// A null subscription emits nothing at all, not even an empty sheet. Otherwise
					// the subscription and the callback in param2 go into ScreenContentLambda2
					// with tag 16.
					val subscription = param1 as SubscriptionResponse?
					if (subscription != null) {
						SheetComponents.sheetContent(
							sheet,
							null,
							false,
							null,
							null,
							0L,
							0L,
							0.0F,
							null,
							null,
							false,
							null,
							ComposableLambdas.rememberComposableLambda(
								-2035815788,
								composer,
								ScreenContentLambda2(16, subscription, param2 as Function1<*, *>)
							),
							composer,
							changed and 14,
							384,
							4094
						)
					}
				}

				return Unit
			}

			else -> {
				// Any index outside 0 to 25, including negative ones, lands here and is treated as
				// this flow-row body. The test is the inverse of the other branches: it composes
				// unless the same skip condition holds.
				val scope = receiver as FlowRowScope
				val composer = composerArg as Composer
				val changed = (changedArg as Number).toInt()

				if ((changed and 17) != 16 || !composer.skipping) {
					composer.startReplaceGroup(-454474841)
					val ownerRole = FolderRole.OWNER
					val folderRole = param1 as FolderRole
					val folder = param2 as Folder
					// ownerBadge is drawn for every role except OWNER, inside its own replace
					// group.
					if (folderRole != ownerRole) {
						FolderButtons.ownerBadge(folder, composer, 0)
					}
					composer.end(false)

					// Badges for pending proposals
					val badges = buildList<Any> {
						// A badge lambda is added for each positive proposal count, contributor
						// proposals first and then owner proposals. Example: contributorProposals
						// 0 and ownerProposals 2 give one badge, built from FolderEditContent with
						// tag 4.
						if (folder.contributorProposals > 0) {
							val folderEditContent = FolderEditContent(3, folder)
							add(ComposableLambda(-297977408, folderEditContent, true))
						}

						if (folder.ownerProposals > 0) {
							val folderEditContent = FolderEditContent(4, folder)
							add(ComposableLambda(1937674615, folderEditContent, true))
						}
					}

					// The badges are invoked in list order with change mask 0 after the role group
					// is closed. They are rebuilt on every composition because they are not
					// remembered.
					val iterator = badges.listIterator(0)
					while (iterator.hasNext()) {
						(iterator.next() as Function2<Any?, Any?, Any?>).invoke(composer, 0)
					}
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
		}
	}

}
