/*
 * Renders map-style UI in one of two forms, fixed by the constructor used: kind 0 draws three
 * style options and kind 1 draws an item list. In kind 0, source is the current style URL, and an
 * option is marked selected when the URL equals Backend.url plus that option's file name. In kind
 * 1, source is the list's scroll state and action is the state fed into ListContent. Click
 * callbacks and the list item lambda are kept in the composer's remembered slots and rebuilt only
 * when an input they capture changes.
 */
package app.ui.content

import app.actions.IndexedCallback
import app.suspend.ComposeFunction3
import app.lambda.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import app.layout.ContentPadding
import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import model.CommentsState as ContentState
import androidx.compose.runtime.Composer
import runtime.Slots as ComposerConstants
import app.serial.CommentUiCalls as CommentUi
import app.serial.FolderLists as FolderDetailsKt

class MapStyleSelector : ComposeFunction3<Any?, Any?, Any?, Any?> {
    /**
     * source and action are typed Any because their types depend on kind; the casts in invoke hold
     * only for the pairing each constructor sets.
     */
    val kind: Int
    val source: Any
    val action: Any
    val onSelect: Function1<Any?, Unit>
    val premium: Boolean

    constructor(
        source: ListScrollState,
        action: ContentState,
        onSelect: Function1<Any?, Unit>,
        premium: Boolean
    ) {
        // This constructor pairs a list scroll state with a ContentState action and sets kind to
        // 1.
        this.kind = 1
        this.source = source
        this.action = action
        this.onSelect = onSelect
        this.premium = premium
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer: Composer = p2 as Composer

                val intVal: Int = (p3 as Number).toInt()
                if ((intVal and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val styleUrl = source as String
                    // For example, with Backend.url + "style.json" as source, only the standard
                    // option is selected; a URL matching none of the three file names leaves all
                    // three unselected.
                    val standardSelected = styleUrl == com.cyralor.app.Backend.url + "style.json"
                    composer.startReplaceGroup(1881571901)
                    val select = onSelect
                    val changedSelect: Boolean = composer.changed(select)
                    var standardClick: Any? = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    // The callback is rebuilt when select has changed or when the slot still holds
                    // the empty marker on first composition; otherwise the cached IndexedCallback
                    // is reused, so StyleOption gets the same instance.
                    if (changedSelect || standardClick === empty) {
                        standardClick = IndexedCallback(1, select)
                        composer.updateRememberedValue(standardClick)
                    }
                    composer.end(false)
                    CommentUi.StyleOption(
                        2131231358,
                        standardSelected,
                        standardClick as Function0<Unit>,
                        null,
                        0.0F,
                        StyleOptionLabels.standardLabel,
                        composer,
                        196608
                    )

                    val premiumSelected = styleUrl == com.cyralor.app.Backend.url + "style-premium.json"
                    composer.startReplaceGroup(1881583898)
                    val hasAccess = premium
                    val changedAccess: Boolean = composer.changedFlag(hasAccess)
                    val onUpgrade = action as Function0<Unit>
                    // The checks are joined with the non-short-circuit or, so each changed call
                    // runs on every pass and the composer reads the same number of slots each
                    // time.
                    val changedPremium: Boolean = changedAccess or composer.changed(onUpgrade) or composer.changed(select)
                    var premiumClick: Any? = composer.rememberedValue()
                    if (changedPremium || premiumClick === empty) {
                        // PremiumStyleClick captures the access flag, the upgrade action and
                        // select, so a change to any of them must rebuild it.
                        premiumClick = PremiumStyleClick(hasAccess, onUpgrade, select)
                        composer.updateRememberedValue(premiumClick)
                    }
                    composer.end(false)
                    // The premium label is an AccessPromptContent of kind 0 with hasAccess as its
                    // showUpgrade, remembered under a fixed key, so its upgrade row shows when
                    // premium is false.
                    CommentUi.StyleOption(
                        2131231359,
                        premiumSelected,
                        premiumClick as Function0<Unit>,
                        null,
                        0.0F,
                        ComposableLambdas.remember(-168335674, composer, AccessPromptContent(0, hasAccess)),
                        composer,
                        196608
                    )

                    val satelliteSelected = styleUrl == com.cyralor.app.Backend.url + "style-satellite-app.json"
                    composer.startReplaceGroup(1881620289)
                    // The satellite callback depends only on select, as the standard one does.
                    val changedSatellite: Boolean = composer.changed(select)
                    var satelliteClick: Any? = composer.rememberedValue()
                    if (changedSatellite || satelliteClick === empty) {
                        satelliteClick = IndexedCallback(2, select)
                        composer.updateRememberedValue(satelliteClick)
                    }
                    composer.end(false)
                    CommentUi.StyleOption(
                        2131231360,
                        satelliteSelected,
                        satelliteClick as Function0<Unit>,
                        null,
                        0.0F,
                        StyleOptionLabels.satelliteLabel,
                        composer,
                        196608
                    )
                }
                return Unit
            }

            else -> {
                val composer: Composer = p2 as Composer

                val intVal: Int = (p3 as Number).toInt()
                if ((intVal and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangements = Arrangement.spacedBy(16.0f)
                    val padding = ContentPadding(16.0f, 16.0f, 16.0f, 16.0f)

                    // The item lambda for FolderList is cached here: changedInstance checks the
                    // state object, changed checks onSelect and changedFlag checks the Boolean.
                    composer.startReplaceGroup(-1614410925)
                    val state = action as ContentState
                    val changed0: Boolean = composer.changedInstance(state)
                    val changed1: Boolean = composer.changed(onSelect)
                    val changed2: Boolean = composer.changedFlag(premium)
                    var changed: Any? = composer.rememberedValue()
                    val empty = ComposerConstants.empty

                    // The non-short-circuit or keeps all three change checks running before the
                    // empty-slot test.
                    if (changed0 or changed1 or changed2 || changed === empty) {
                        changed = ListContent(1, state, onSelect, premium)
                        composer.updateRememberedValue(changed)
                    }
                    composer.end(false)

                    // FolderList gets 16 padding on every side and 16 spacing between items, and
                    // the remembered ListContent builds the items.
                    FolderDetailsKt.FolderList(
                        null,
                        source as ListScrollState,
                        padding,
                        false,
                        arrangements,
                        null,
                        null,
                        false,
                        changed as Function1<Any?, Unit>,
                        composer,
                        24960,
                        233
                    )
                }
                return Unit
            }
        }
    }

    /**
     * This constructor pairs a style URL string with a Function0 action, which becomes the upgrade
     * callback, and sets kind to 0.
     */
    constructor(source: String, onSelect: Function1<Any?, Unit>, premium: Boolean, action: Function0<Unit>) {
        this.kind = 0
        this.source = source
        this.onSelect = onSelect
        this.premium = premium
        this.action = action
    }
}
