/*
 * Renders one of five composable bodies chosen by kind: filter chips, a width-adaptive panel,
 * animated details content, a subscription screen, or a text button for a home item. The three
 * constructor values are cast to different types in each branch. Each branch checks the change
 * bits and the composer before doing any work. It keeps callbacks in the composer's remembered
 * slots so they survive recomposition, and it pairs every group or node it opens with an end call.
 * A kind paired with values of other types fails at the first cast.
 */
package app.ui.content

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import animation.AnimatedContents
import billing.SubscriptionState
import clicks.ClickHandler
import colors.Palette
import com.cyralor.app.R
import com.cyralor.app.ui.folder.details.DetailsTransitions
import model.FolderDetailsState
import com.cyralor.app.ui.subscription.ExitAction
import com.cyralor.app.ui.subscription.SubscriptionSlots
import com.cyralor.app.ui.subscription.SubscriptionViews
import helpers.NodeKeyHelper as NodeUpdates
import groups.GroupSteps
import home.ActionLabel
import home.HomeActions
import home.HomeItem
import com.cyralor.app.MainViewModel as ScreenHost
import images.NukeImageLoader
import inspection.Inspection
import lambdas.ComposableLambdas
import layout.BoxPolicies
import layout.ModifierFactory
import loading.ItemAction
import loading.LoadedState
import material.Buttons
import node.NodeSetters
import panels.PanelContent
import images.Images as Pictures
import resources.Painters
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableValue
import runtime.NodeUpdater as Updaters
import app.callback.DispatchLambda as LabelFormatter
import graphics.Shapes
import app.serial.AbstractValueEncoder
import sheet.HostCallbacks
import sizeclass.WidthClass
import slots.SlotContent
import state.ScreenModel
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierChain
import app.runner.ModifierMaterializer as ModifierComposition

/**
 * Acts as a composable lambda that takes the composer and an integer of change bits; kind is a
 * val, so one instance always renders the same branch.
 */
class ContentSlots(
    val stateSource: Any?,
    val data: Any?,
    val extra: Any?,
    val kind: Int
) : (Any?, Any?) -> Unit {
    // kind picks which composable content this lambda renders
    override fun invoke(p1: Any?, p2: Any?) {
        // Kinds 0 to 3 match exactly, and any other value, including a negative one, falls into
        // the text-button branch.
        when (this.kind) {
            0 -> {
                val p4 = p1 as Composer
                val p = (p2 as Number).toInt()
                // The body runs unless the low two bits equal 2 and the composer reports it may
                // skip. For example, p = 6 gives 6 and 3 = 2, so a skipping composer jumps to
                // skipToGroupEnd, while p = 7 gives 3 and always runs.
                if ((p and 3) != 2 || !p4.isSkipping()) {
                    val options = stateSource as FilterOptions
                    // The multi set is copied into a list and passed first, with data as the
                    // second list argument.
                    val options2 = options.multi.toList()
                    p4.startReplaceGroup(1659764927)
                    val arg = extra as (FilterOptions) -> Unit
                    // The toggle callback is rebuilt when the outer callback changes or a
                    // different FilterOptions instance arrives; without the instance check, a
                    // toggle would copy an old FilterOptions and drop later changes.
                    val i = p4.changed(arg) or p4.changedInstance(options)
                    var it = p4.rememberedValue()
                    val empty = ComposerDefaults.empty
                    if (i || it === empty) {
                        // FilterCallback mode 0 replaces only the multi field, turning the toggled
                        // list into a set.
                        it = FilterCallback(0, options, arg)
                        p4.updateRememberedValue(it)
                    }
                    val onToggle = it as (List<*>) -> Unit
                    p4.end(false)
                    val m = androidx.compose.foundation.layout.c_2.d(EmptyModifier.instance, 1.0f)
                    p4.startReplaceGroup(1659769400)
                    var it2 = p4.rememberedValue()
                    // The label formatter has no keys, so it is built on first composition and
                    // reused while this group stays in composition.
                    if (it2 === empty) {
                        it2 = LabelFormatter(8)
                        p4.updateRememberedValue(it2)
                    }
                    val labels = it2 as (Any?) -> Any?
                    p4.end(false)
                    AbstractValueEncoder.MultiSelectChips(
                        options2,
                        data as List<*>,
                        onToggle,
                        m,
                        labels,
                        false,
                        p4,
                        27648
                    )
                    return
                }
                p4.skipToGroupEnd()
            }

            1 -> {
                val p = p1 as Composer
                val p2 = (p2 as Number).toInt()
                if ((p2 and 3) != 2 || !p.isSkipping()) {
                    // Only the width size class picks the layout; height plays no part.
                    val targetState = (stateSource as WindowAdaptiveInfo).windowSizeClass.widthSizeClass
                    val isCompact = targetState == WidthClass.compact
                    val model = extra as ScreenModel
                    val modifier = data as ModifierChain
                    if (isCompact) {
                        p.startReplaceGroup(135527699)
                        PanelContent.compactPanel(modifier, model, p, 0)
                        p.end(false)
                    }
                    else if (targetState == WidthClass.medium) {
                        // At medium width the caller's modifier goes to a box node, while the
                        // panel itself gets a fresh modifier built from center alignment and 0.7f,
                        // so the caller's modifier is applied once.
                        p.startReplaceGroup(135531977)
                        val m = BoxPolicies.measurePolicy(Alignments.topStart, false)
                        val i = p.keyHash
                        val h = p.currentLocalMap()
                        val d = ModifierComposition.materialize(modifier, p)
                        val b = NodeSetters.create
                        p.startReusableNode()
                        // A node is created only while inserting; on recomposition the existing
                        // node is reused, and the setters below update it in place.
                        if (p.inserting) p.createNode(b) else p.useNode()
                        Updaters.set(m, NodeSetters.setMeasurePolicy, p)
                        Updaters.set(h, NodeSetters.setLocals, p)
                        val set = NodeSetters.setKeyHash
                        // The key hash is written only on insertion or when the stored value
                        // differs, which skips a redundant update on each pass.
                        if (p.inserting || p.rememberedValue() != i) {
                            NodeUpdates.applyKeyHash(i, p, i, set)
                        }
                        Updaters.set(d, NodeSetters.setModifier, p)
                        PanelContent.panel(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.b.a.a(EmptyModifier.instance, Alignments.center),
                                0.7f
                            ),
                            model,
                            p,
                            0
                        )
                        // end(true) closes the box node and end(false) closes the replace group;
                        // dropping or swapping either leaves the composer's groups unbalanced.
                        p.end(true)
                        p.end(false)
                    }
                    else {
                        // Any width that is neither compact nor medium draws the panel directly
                        // with the caller's modifier.
                        p.startReplaceGroup(135540018)
                        PanelContent.panel(modifier, model, p, 0)
                        p.end(false)
                    }
                    return
                }
                p.skipToGroupEnd()
            }

            2 -> {
                val p1 = p1 as Composer
                val p = (p2 as Number).toInt()
                if ((p and 3) != 2 || !p1.isSkipping()) {
                    // as? yields null when the value is not a LoadedState, and that null becomes
                    // the target handed to the not-null animated content.
                    val targetState = (stateSource as MutableValue).value as? LoadedState
                    p1.startReplaceGroup(2013345224)
                    p1.startReplaceGroup(308917737)
                    var it = p1.rememberedValue()
                    val empty = ComposerDefaults.empty
                    // The transition spec and content key are stored on first composition without
                    // keys and reused afterwards, so the animation keeps the same spec and key
                    // functions across recompositions.
                    if (it === empty) {
                        it = DetailsTransitions.transitionSpec
                        p1.updateRememberedValue(it)
                    }
                    val transitionSpec = it as (Any?) -> Any?
                    var it2 = GroupSteps.nextGroupValue(308916404, p1, false)
                    if (it2 === empty) {
                        it2 = DetailsTransitions.contentKey
                        p1.updateRememberedValue(it2)
                    }
                    val contentKey = it2 as (Any?) -> Any?
                    p1.end(false)
                    // The content lambda is remembered under a fixed key and wraps SlotContent
                    // kind 3 with the folder details state and the home actions.
                    AnimatedContents.animatedNotNullContent(
                        targetState,
                        null,
                        transitionSpec,
                        null,
                        "AnimatedNotNullContent",
                        contentKey,
                        ComposableLambdas.remember(
                            -298791911,
                            p1,
                            SlotContent(3, this.data as FolderDetailsState, this.extra as HomeActions)
                        ),
                        p1,
                        1794432,
                        10
                    )
                    // Closes the outer replace group; the inner one was already closed before the
                    // animated content call.
                    p1.end(false)
                    return
                }
                p1.skipToGroupEnd()
            }

            3 -> {
                val p = p1 as Composer
                if (((p2 as Number).toInt() and 3) != 2 || !p.isSkipping()) {
                    val root = EmptyModifier.instance
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // The box is painted with the palette background in a rectangle shape. The
                    // value in fill is reused as the image modifier, so the image and the box
                    // share the same sizing.
                    val m = androidx.compose.foundation.a_2.b(fill, Palette.background, Shapes.rectangle)
                    val policy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val i = p.keyHash
                    val h = p.currentLocalMap()
                    val d = ModifierComposition.materialize(m, p)
                    val b = NodeSetters.create
                    p.startReusableNode()
                    if (p.inserting) p.createNode(b) else p.useNode()
                    Updaters.set(policy, NodeSetters.setMeasurePolicy, p)
                    Updaters.set(h, NodeSetters.setLocals, p)
                    val set = NodeSetters.setKeyHash
                    if (p.inserting || p.rememberedValue() != i) {
                        NodeUpdates.applyKeyHash(i, p, i, set)
                    }
                    Updaters.set(d, NodeSetters.setModifier, p)
                    val boxScope = androidx.compose.foundation.layout.b.a
                    // The background drawable is emitted first, so the card, the sections and the
                    // close button that follow are drawn above it in the box.
                    Pictures.image(
                        Painters.painterResource(R.drawable.background_portrait_lines, 0, p),
                        null,
                        fill,
                        null,
                        null,
                        0.0f,
                        null,
                        p,
                        432,
                        120
                    )
                    p.startReplaceGroup(-1363316491)
                    val subscriptionState = stateSource as SubscriptionState
                    val current = subscriptionState.current
                    val empty = ComposerDefaults.empty
                    val mainViewModel = data as ScreenHost
                    val onResult = extra as (Any?) -> Unit
                    // The card appears only when a current subscription exists. Its manage
                    // callback is rebuilt when the view model instance or the result callback
                    // changes.
                    if (current != null) {
                        p.startReplaceGroup(-1363314879)
                        val changed = p.changedInstance(mainViewModel) or p.changed(onResult)
                        var it = p.rememberedValue()
                        if (changed || it === empty) {
                            it = HostCallbacks(20, mainViewModel, onResult)
                            p.updateRememberedValue(it)
                        }
                        val onManage = it as () -> Unit
                        p.end(false)
                        SubscriptionViews.subscriptionCard(current.details, null, onManage, p, 0)
                    }
                    p.end(false)
                    // The plans section's visibility follows showPlans, and the offer section is
                    // shown only when an offer is present.
                    SubscriptionViews.section(48, p, SubscriptionSlots.plans, subscriptionState.showPlans)
                    val z1 = subscriptionState.offer != null
                    SubscriptionViews.section(
                        48,
                        p,
                        ComposableLambdas.remember(-593826564, p, ContentParts(subscriptionState, onResult, mainViewModel, 13)),
                        z1
                    )
                    p.startReplaceGroup(-1363257637)
                    val i2 = p.changedInstance(mainViewModel)
                    var it2 = p.rememberedValue()
                    // The exit action captures only the view model, so it is rebuilt only when a
                    // different instance arrives.
                    if (i2 || it2 === empty) {
                        it2 = ExitAction(mainViewModel, 0)
                        p.updateRememberedValue(it2)
                    }
                    val onExit = it2 as () -> Unit
                    p.end(false)
                    // The close button is placed at the box's top-end corner through the box
                    // scope.
                    Buttons.iconButton(
                        onExit,
                        boxScope.a(
                            ModifierComposition.composed(root, Inspection.none, ModifierFactory(3, 7)),
                            Alignments.topEnd
                        ),
                        false,
                        null,
                        null,
                        SubscriptionSlots.closeIcon,
                        p,
                        196608,
                        28
                    )
                    // Closes the box node opened above; the replace groups inside it were already
                    // ended.
                    p.end(true)
                    return
                }
                p.skipToGroupEnd()
            }

            else -> {
                val p1 = p1 as Composer
                val p2 = (p2 as Number).toInt()
                if ((p2 and 3) != 2 || !p1.isSkipping()) {
                    p1.startReplaceGroup(-1909398588)
                    val nukeImageLoader = stateSource as NukeImageLoader
                    val b = p1.changedInstance(nukeImageLoader)
                    val item = data as HomeItem
                    // The click handler captures the loader, the item and the action, so a new
                    // instance of any of the three rebuilds it.
                    val i = b or p1.changedInstance(item)
                    val target = extra as ItemAction
                    val changed = i or p1.changedInstance(target)
                    var it2 = p1.rememberedValue()
                    if (changed || it2 === ComposerDefaults.empty) {
                        it2 = ClickHandler(nukeImageLoader, item, target, 7)
                        p1.updateRememberedValue(it2)
                    }
                    val onAction = it2 as () -> Unit
                    p1.end(false)
                    // The button label is a remembered lambda built from the item and the action.
                    Buttons.textButton(
                        onAction,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(461954193, p1, ActionLabel(item, target, 0)),
                        p1,
                        805306368,
                        510
                    )
                    return
                }
                p1.skipToGroupEnd()
            }
        }
    }
}
