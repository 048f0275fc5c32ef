/*
 * Provides static Compose building blocks for sheets, dialogs, theming, role-gated content and
 * toolbar icons, plus small helpers for bytes, HTTP headers, route geometry, autofill, JSON and
 * bit packing. Each composable helper follows the same protocol. It opens a restart group under a
 * fixed key and folds per-parameter change bits into a dirty mask. It skips the body when every
 * slot reports "same", and otherwise emits layout nodes or delegates to shared helpers. It then
 * attaches a restart block that carries the original arguments, so the group can be recomposed on
 * its own. The button panel builds its rows through the toolbar-icon helper, and the action dialog
 * reads a ContentHolder of the kind the remembering helper keeps in the slot table.
 */
package app.compose.nav

import actions.ActionDialogContent
import app.ui2.ContentHolder
import actions.DialogSingletons
import adaptive.WindowInfo
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import composelocals.AndroidCompositionLocals_androidKt
import animation.AnimationSpecs
import animation.Easings
import autofill.AutofillIdWrapper
import kotlinx.io.Buffer
import callbacks.ActionCallback
import callbacks.ActionsRestart
import callbacks.RequirementRestart
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import store.AppHelpers
import app.util2.ComposeAndIoHelpers
import compat.ViewAutofillCompat
import config.SharedConfig
import datamigration.DataInitializer
import datamigration.MigrationStep
import app.ui.content.ComposeActionLambda
import app.ui.content.OptionsLambda
import dismiss.DismissCallback
import folder.entities.FolderRole
import graphics.BlendColorFilter
import graphics.BlendModeFilterFactory
import graphics.ColorAlpha
import graphics.ColorUtils
import io.ktor.http.ContentType
import io.ktor.http.HttpMessage
import io.ktor.http.HttpMessageBuilder
import images.Images
import io.ktor.utils.io.C
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import keys.KeyHashSetter
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import androidx.compose.foundation.layout.Arrangement
import layout.BoxLayout
import layout.ListDividers
import layout.RowColumnLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import material.ColorSchemes
import material.DynamicColors
import material.MaterialComponents
import material.Texts
import material.Theming
import material.Typographies
import androidx.compose.material3.Typography
import node.ComposeNodes
import org.json.JSONException
import org.json.JSONObject
import platform.CompositionLocals
import app.dialog.SheetState
import resources.PainterResources
import app.links.ComposableLambdaAdapter
import routes.RouteSheetContent
import routes.RouteSheetRestart
import routes.ToolbarIconRestart
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import runtime.ScopeCanceller
import scopes.HashCombiner
import app.animation.ComposableThunk
import shimmer.ShimmerDefaults
import shimmer.ShimmerTheme
import app.common.UiSupport
import system.SystemTheme
import theme.AppColorSchemes
import app.theme.AppTypography
import theme.ThemeRestart
import app.trail.TrailDetails
import tweens.TweenSpecs
import app.runner.Alignment
import app.runner.Modifier
import app.runner.ModifierCompanion
import app.runner.ModifierMaterializer
import androidx.compose.ui.unit.Density
import units.FixedDensity
import waypoints.ContentSlot
import waypoints.EditableSlot
import windowsize.WidthSizeClass

/**
 * Subclasses supply four reflection lookups over a class and its fields, and the companion holds
 * the static helpers used from Kotlin and Java.
 */
abstract class ComposeUtilsAlias {
    abstract fun findFieldMethod(clazz: Class<*>, field: Field): Method
    abstract fun findConstructor(clazz: Class<*>): Constructor<*>
    abstract fun getFieldNames(clazz: Class<*>?): Array<String>
    abstract fun hasNativeSupport(clazz: Class<*>?): Boolean

    companion object {
        @JvmStatic
        fun ByteArray.toBuffer(): C {
            // The whole array is written, from index 0 up to size, so an empty array yields an
            // empty Buffer; the bytes are copied into the buffer before it is wrapped in C.
            val length = size
            val buffer = Buffer()
            buffer.write(this, 0, length)
            return C(buffer)
        }

        @JvmStatic
        fun showContinueSheet(
            state: SheetState,
            onContinue: Function0<Unit>,
            modifierC: Modifier?,
            title: String?,
            subtitle: String?,
            composer: Composer,
            changed: Int
        ) {
            // The group key must be unique to this function and identical on every call, because
            // the runtime matches startRestartGroup and endRestartGroup by it when restoring
            // slots.
            composer.startRestartGroup(749748264)
            // Each parameter owns a three-bit slot starting at bit 1. If the caller already filled
            // the slot, its value is kept; otherwise the composer is asked and the slot becomes 4
            // (changed) or 2 (same). Bit 0 is left as the caller passed it.
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            // The callback slot uses changedInstance, so a new lambda object counts as a change
            // even if it behaves the same.
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(onContinue)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changed(modifierC)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer.changed(title)) 2048 else 1024)
            }
            // With all five slots filled, flags now describes state, onContinue, modifierC, title
            // and subtitle at shifts 0, 3, 6, 9 and 12.
            val flags = if (changed and 0x6000 == 0) dirty or (if (composer.changed(subtitle)) 16384 else 8192) else dirty
            // Skipping needs bit 0 clear and every slot equal to "same". For example, five
            // unchanged arguments give 2+16+128+1024+8192 = 9362, which is exactly the masked
            // value required; any 4 in a slot breaks the match.
            if (flags and 0x2493 == 9362 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // No parameter here has a default, so the defaults block only keeps the group
                // structure. When bit 0 is set and defaults are still valid, the default
                // computation is skipped.
                composer.startDefaults()
                if (changed and 1 != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val remembered = composer.rememberedValue()
                // The ScopeCanceller cached in the slot is reused. Only when the slot is empty is
                // a new scope built on EmptyCoroutineContext and passed to
                // HashCombiner.createCanceller. The sheet content captures this scope together
                // with the title, subtitle, state and callback.
                val scope = ((if (remembered === ComposerDefaults.empty) {
                    HashCombiner.createCanceller(ComposeUtils.createScope(EmptyCoroutineContext, composer), composer)
                } else {
                    remembered
                }) as ScopeCanceller).scope
                // The last bit argument remaps slots to showBottomSheet's parameter order. The
                // state slot stays in bits 1–3, and the modifier slot moves from bits 7–9 down to
                // bits 4–6. A changed modifier (0x100) becomes 0x20 after the shift by 3.
                ComposeAndIoHelpers.showBottomSheet(
                    state, modifierC, false, null, null, 0L, 0L, 0.0f, null, null, false, null,
                    ComposableLambdas.remember(75795236, composer, OptionsLambda(title, subtitle, scope, state, onContinue, 1)),
                    composer, (flags and 0xe) or ((flags shr 3) and 0x70), 384, 4092
                )
            }
            // endRestartGroup returns null when no restart scope is kept. Otherwise the block
            // stores the same arguments and the caller's changed bits, so a later recomposition
            // can re-enter with them.
            val update = composer.endRestartGroup()
            if (update != null) {
                update.block = ComposableThunk(state, onContinue, modifierC, title, subtitle, changed, 8)
            }
        }

        @JvmStatic
        fun showActionDialog(
            state: ContentHolder,
            title: String?,
            action: String?,
            modifierC: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            // The dialog's visibility comes from state rather than from a parameter. A pending
            // action stored in state.action shows the dialog, and clearing it hides the dialog.
            composer.startRestartGroup(-792319898)
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            // The title slot is marked "same" (0x10) without asking the composer, because title
            // may be replaced by a default below.
            if (changed and 0x30 == 0) {
                dirty = dirty or 0x10
            }
            // The action slot is likewise marked "same" (0x80). The modifier slot is forced to
            // 0xc00, so its bits never count as changed.
            val flags = (if (changed and 0x180 == 0) dirty or 0x80 else dirty) or 0xc00
            val titleText: String?
            val actionText: String?
            val usedModifier: Modifier?
            if (flags and 0x493 == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
                titleText = title
                actionText = action
                usedModifier = modifierC
            } else {
                composer.startDefaults()
                val defaultsFlags: Int
                // When the caller's defaults are still valid, the passed title, action and
                // modifier are reused as they are.
                if (changed and 1 != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Bits 4–9 (the title and action slots) are cleared, because after defaulting
                    // their change state is no longer known.
                    defaultsFlags = flags and 0x3f0.inv()
                    titleText = title
                    actionText = action
                    usedModifier = modifierC
                } else {
                    // On the defaulting path, both strings are loaded through b.q with fixed
                    // resource ids, and the modifier becomes ModifierCompanion. This happens even
                    // if the caller passed non-null values.
                    titleText = android.support.v4.media.session.b.q(2131951781, composer)
                    actionText = android.support.v4.media.session.b.q(2131951780, composer)
                    defaultsFlags = flags and 0x3f0.inv()
                    usedModifier = ModifierCompanion
                }
                composer.endDefaults()
                // Reading state.action here ties this composition to that state. Any non-null
                // function value makes the dialog visible.
                val pendingAction = state.action.value as Function0<*>?
                val visible = pendingAction != null
                composer.startReplaceGroup(-308567559)
                // The dismiss callback is rebuilt only when the state slot reports a change (4) or
                // the slot is empty on first composition. Otherwise the same instance is reused,
                // so showDialog sees a stable lambda.
                val stateChanged = (defaultsFlags and 0xe) == 4
                var remembered = composer.rememberedValue()
                if (stateChanged || remembered === ComposerDefaults.empty) {
                    remembered = DismissCallback(state, 15)
                    composer.updateRememberedValue(remembered)
                }
                val onDismiss = remembered as Function0<*>
                // This closes the replace group opened just above. The start and end must pair up
                // before showDialog adds its own groups.
                composer.end(false)
                // The content lambda receives the pending action, modifier, resolved texts and
                // state. The bit value 3072 fills showDialog's fourth slot, so its content is not
                // compared again.
                ComposeAndIoHelpers.showDialog(
                    visible, onDismiss, false,
                    ComposableLambdas.remember(1831258790, composer, ActionDialogContent(pendingAction, usedModifier, titleText, actionText, state)),
                    composer, 3072, 4
                )
            }
            val update = composer.endRestartGroup()
            if (update != null) {
                // The restart block stores the resolved title, action and modifier, not the raw
                // parameters. A restart therefore reuses the defaulted strings.
                update.block = ComposeActionLambda(state, titleText, actionText, usedModifier, changed, 12)
            }
        }

        @JvmStatic
        fun showTitledMessage(
            title: String?,
            message: String?,
            onDismiss: Function0<Unit>,
            onConfirm: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            // The dialog body is laid out with direct node emission instead of Column and Row
            // calls. The node steps below must run in this exact order.
            composer.startRestartGroup(-1799193457)
            // Title, message and the two callbacks fill slots at shifts 0, 3, 6 and 9. The
            // callbacks are compared by instance.
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(message)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 256 else 128)
            }
            val flags = if (changed and 0xc00 == 0) dirty or (if (composer.changedInstance(onConfirm)) 2048 else 1024) else dirty
            // With all four arguments unchanged, the slots sum to 2+16+128+1024 = 1170, which is
            // the only masked value that allows skipping.
            if (flags and 0x493 == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion
                val spacing = 16f
                // The column modifier applies the 16-unit spacing through a_2.k and then a 1.0f
                // factor through c_2.d. The same spacing value also separates the column's
                // children.
                val columnModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.k(companion, spacing), 1.0f
                )
                val columnPolicy = RowColumnLayout.columnMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                // The modifier must be materialized against this composer before the node exists,
                // because the materialized form is what is stored on the node below.
                val materializedColumn = ModifierMaterializer.materialize(columnModifier, composer)
                val nodeFactory = ComposeNodes.nodeConstructor
                // A reusable node is opened. On first insertion it is created from the shared
                // factory, and on recomposition the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodes.setMeasurePolicy
                ComposeUtils.setNode(columnPolicy, setMeasurePolicy, composer)
                val setLocals = ComposeNodes.setLocals
                ComposeUtils.setNode(columnLocals, setLocals, composer)
                val setKeyHash = ComposeNodes.setKeyHash
                // The key hash is written only when inserting, or when the value the composer
                // reads back differs from the current compound key. This avoids needless node
                // updates.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    KeyHashSetter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeNodes.setModifier
                ComposeUtils.setNode(materializedColumn, setModifier, composer)
                // The title slot is already in bits 1–3 (flags and 0xe), so it is passed without
                // shifting. The text uses the theme's titleLarge style.
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(Typographies.localTypography) as Typography).titleLarge,
                    composer, flags and 0xe, 0, 65534
                )
                MaterialComponents.horizontalDivider(null, 1f, 0L, composer, 48, 5)
                // The message slot is shifted down by 3 so that Texts.text reads it as its own
                // first parameter.
                Texts.text(
                    message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (flags shr 3) and 0xe, 0, 131070
                )
                ListDividers.spacer(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer)
                // The button row is a second reusable node nested inside the column. It places its
                // children spaced by 8 and aligned to the end.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                val rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedByAligned(8f, Alignment.end), Alignment.top, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocals()
                val materializedRow = ModifierMaterializer.materialize(rowModifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNode(rowPolicy, setMeasurePolicy, composer)
                ComposeUtils.setNode(rowLocals, setLocals, composer)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashSetter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeUtils.setNode(materializedRow, setModifier, composer)
                // The onDismiss slot moves from bits 7–9 down to bits 1–3 (flags shr 6). The high
                // constant is OR-ed in for textButton's content slot.
                MaterialComponents.textButton(
                    onDismiss, null, false, null, null, null, null, null, null, composer,
                    ((flags shr 6) and 0xe) or 0x30000000
                )
                // The confirm button draws DialogSingletons.confirmContent. The onConfirm slot is
                // shifted down by 9 to land in the first slot.
                MaterialComponents.button(
                    onConfirm, null, false, null, null, null, null, null, null, DialogSingletons.confirmContent, composer,
                    0x30000000 or ((flags shr 9) and 0xe), 510
                )
                // The first end closes the row node and the second closes the column. Swapping or
                // dropping either would leave the slot table unbalanced.
                composer.end(true)
                composer.end(true)
            }
            val update = composer.endRestartGroup()
            if (update != null) {
                update.block = ComposeActionLambda(title, message, onDismiss, onConfirm, changed, 13)
            }
        }

        // Packs both floats' raw bits into one long, the first in the high half.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The raw bits are used, so NaN payloads are kept. For example, packFloats(1f, 2f)
            // gives 0x3F800000_40000000.
            val high = java.lang.Float.floatToRawIntBits(first).toLong()
            // The mask is needed because toLong sign-extends. Without it, a negative second value
            // such as -1f (bits 0xBF800000) would fill the high half with ones and overwrite the
            // first float.
            return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun showContentIfRequired(
            current: FolderRole,
            required: FolderRole,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // Nothing is emitted when the requirement fails. The group still closes, so a later
            // role change can recompose this call alone.
            composer.startRestartGroup(1252901693)
            var dirty = if (changed and 6 == 0) {
                (if (composer.changed(current)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changed(required)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // Three slots are checked here, so "all same" is 2+16+128 = 146 under mask 0x93.
            if (dirty and 0x93 == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else if (AppHelpers.meetsRequirement(current, required)) {
                // The content slot is shifted down by 6 so that the lambda receives its own change
                // bits in its first slot.
                content.invoke(composer, (dirty shr 6) and 0xe)
            }
            val update = composer.endRestartGroup()
            if (update != null) {
                update.block = RequirementRestart(current, required, content, changed, 29)
            }
        }

        @JvmStatic
        fun showRouteSheet(
            route: TrailDetails,
            waypoints: ContentSlot,
            isDarkThemeMode: Boolean,
            isDynamicColor: Boolean,
            modifierC: Modifier?,
            onVisible: Function1<Any?, Unit>,
            onAction: Function1<Any?, Unit>,
            onExpand: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            // Eight parameters fill slots up to shift 21, and the final flags cover bits up to 23.
            composer.startRestartGroup(958723215)
            var dirty = if (changed and 6 == 0) {
                // bit 8 asks for the route to be compared by instance
                (if (if (changed and 8 == 0) composer.changed(route) else composer.changedInstance(route)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                // The waypoints slot is compared with changed(), so equality rather than identity
                // decides whether it counts as a change.
                dirty = dirty or (if (composer.changed(waypoints)) 32 else 16)
            }
            if (changed and 0x180 == 0) {
                dirty = dirty or (if (composer.changedBoolean(isDarkThemeMode)) 256 else 128)
            }
            if (changed and 0xc00 == 0) {
                dirty = dirty or (if (composer.changedBoolean(isDynamicColor)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                dirty = dirty or (if (composer.changed(modifierC)) 16384 else 8192)
            }
            if (changed and 0x30000 == 0) {
                dirty = dirty or (if (composer.changedInstance(onVisible)) 131072 else 65536)
            }
            if (changed and 0x180000 == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 1048576 else 524288)
            }
            val flags = if (changed and 0xc00000 == 0) dirty or (if (composer.changedInstance(onExpand)) 8388608 else 4194304) else dirty
            // Eight unchanged slots give 0x492492 = 4793490 under mask 0x492493, which is the only
            // value that allows skipping.
            if (flags and 0x492493 == 4793490 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The visibility passed on is the negation of isDarkThemeMode, so the sheet
                // content shows only when that flag is false.
                val visible = !isDarkThemeMode
                // The wrapped modifier (c_2.d with 1.0f) and the remembered content are passed to
                // a_2.c. The remembered content captures modifierC, isDynamicColor, the three
                // callbacks, the waypoints and the route.
                androidx.compose.animation.a_2.c(
                    visible, androidx.compose.foundation.layout.c_2.d(modifierC, 1.0f), null, null, null,
                    ComposableLambdas.remember(
                        2071443303, composer,
                        RouteSheetContent(modifierC, isDynamicColor, onVisible, waypoints, onAction, route, onExpand)
                    ),
                    composer, 196608, 28
                )
            }
            val update = composer.endRestartGroup()
            if (update != null) {
                // The restart block captures every argument plus the caller's changed bits. A
                // restart therefore redraws with the same inputs.
                update.block = RouteSheetRestart(
                    route, waypoints, isDarkThemeMode, isDynamicColor, modifierC, onVisible, onAction, onExpand, changed
                )
            }
        }

        @JvmStatic
        fun applyDynamicColorTheme(
            isDarkThemeMode: Boolean,
            isDynamicColor: Boolean,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // Local copies are needed because the defaults block may replace both values. The
            // restart block then records these resolved values.
            var darkTheme = isDarkThemeMode
            var dynamicColor = isDynamicColor
            composer.startRestartGroup(-1336691592)
            // The darkTheme slot is marked "same" (2) and the dynamicColor slot is forced to 0x30,
            // so only the content slot is compared with the composer.
            val dirty = (if (changed and 6 == 0) changed or 2 else changed) or 0x30
            val flags = if (changed and 0x180 == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
            if (flags and 0x93 == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // Only when the caller sets bit 0 and defaults are still valid are the passed
                // flags kept. On every other pass, darkTheme follows the system and dynamicColor
                // becomes false.
                if (changed and 1 != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    darkTheme = SystemTheme.isDarkTheme(composer)
                    dynamicColor = false
                }
                composer.endDefaults()
                // Dynamic colour needs API 31. On older devices, or when dynamicColor is false,
                // the fixed app schemes are used.
                val useDynamic = dynamicColor && Build.VERSION.SDK_INT >= 31
                val colors = DynamicColors
                val colorScheme: ColorScheme
                if (useDynamic && darkTheme) {
                    // Each branch opens a replace group with its own key. Switching between dark,
                    // light, dynamic or fixed drops the slots of the branch that was left.
                    composer.startReplaceGroup(1207865769)
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context
                    // From API 34 every role is read from the system's own dark colour resources.
                    // inversePrimary and the inverse surfaces use the light counterparts.
                    if (Build.VERSION.SDK_INT >= 34) {
                        val primary = colors.colorOf(context, android.R.color.system_primary_dark)
                        val onPrimary = colors.colorOf(context, android.R.color.system_on_primary_dark)
                        val primaryContainer = colors.colorOf(context, android.R.color.system_primary_container_dark)
                        val onPrimaryContainer = colors.colorOf(context, android.R.color.system_on_primary_container_dark)
                        val inversePrimary = colors.colorOf(context, android.R.color.system_primary_light)
                        val secondary = colors.colorOf(context, android.R.color.system_secondary_dark)
                        val onSecondary = colors.colorOf(context, android.R.color.system_on_secondary_dark)
                        val secondaryContainer = colors.colorOf(context, android.R.color.system_secondary_container_dark)
                        val onSecondaryContainer = colors.colorOf(context, android.R.color.system_on_secondary_container_dark)
                        val tertiary = colors.colorOf(context, android.R.color.system_tertiary_dark)
                        val onTertiary = colors.colorOf(context, android.R.color.system_on_tertiary_dark)
                        val tertiaryContainer = colors.colorOf(context, android.R.color.system_tertiary_container_dark)
                        val onTertiaryContainer = colors.colorOf(context, android.R.color.system_on_tertiary_container_dark)
                        val background = colors.colorOf(context, android.R.color.system_background_dark)
                        val onBackground = colors.colorOf(context, android.R.color.system_on_background_dark)
                        val surface = colors.colorOf(context, android.R.color.system_surface_dark)
                        val onSurface = colors.colorOf(context, android.R.color.system_on_surface_dark)
                        val surfaceVariant = colors.colorOf(context, android.R.color.system_surface_variant_dark)
                        val onSurfaceVariant = colors.colorOf(context, android.R.color.system_on_surface_variant_dark)
                        val inverseSurface = colors.colorOf(context, android.R.color.system_surface_light)
                        val inverseOnSurface = colors.colorOf(context, android.R.color.system_on_surface_light)
                        val outline = colors.colorOf(context, android.R.color.system_outline_dark)
                        val outlineVariant = colors.colorOf(context, android.R.color.system_outline_variant_dark)
                        val surfaceBright = colors.colorOf(context, android.R.color.system_surface_bright_dark)
                        val surfaceDim = colors.colorOf(context, android.R.color.system_surface_dim_dark)
                        val surfaceContainer = colors.colorOf(context, android.R.color.system_surface_container_dark)
                        val surfaceContainerHigh = colors.colorOf(context, android.R.color.system_surface_container_high_dark)
                        val surfaceContainerHighest = colors.colorOf(context, android.R.color.system_surface_container_highest_dark)
                        val surfaceContainerLow = colors.colorOf(context, android.R.color.system_surface_container_low_dark)
                        val surfaceContainerLowest = colors.colorOf(context, android.R.color.system_surface_container_lowest_dark)
                        colorScheme = ColorSchemes.darkColorScheme(
                            primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                            tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                            colors.colorOf(context, android.R.color.system_primary_dark), inverseSurface, inverseOnSurface,
                            0L, 0L, 0L, 0L, outline, outlineVariant, 0L,
                            surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                            surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016
                        )
                    } else {
                        // Below API 34, roles come from a tonal palette. In dark mode primary uses
                        // tone 80, onPrimary 20, containers 30 and 90, and inversePrimary 40.
                        val palette = MaterialComponents.dynamicTonalPalette(context)
                        colorScheme = ColorSchemes.darkColorScheme(
                            palette.primary80, palette.primary20, palette.primary30, palette.primary90, palette.primary40,
                            palette.secondary80, palette.secondary20, palette.secondary30, palette.secondary90,
                            palette.tertiary80, palette.tertiary20, palette.tertiary30, palette.tertiary90,
                            palette.neutral6, palette.neutral90, palette.neutral6, palette.neutral90,
                            palette.neutral30, palette.neutral80, palette.primary80, palette.neutral90, palette.neutral20,
                            0L, 0L, 0L, 0L, palette.neutral60, palette.neutral30, palette.neutral0,
                            palette.neutral24, palette.neutral12, palette.neutral17, palette.neutral22,
                            palette.neutral10, palette.neutral4, palette.neutral6, 62914560
                        )
                    }
                    composer.end(false)
                } else if (useDynamic && !darkTheme) {
                    composer.startReplaceGroup(1207974920)
                    val context = composer.consume(AndroidCompositionLocals_androidKt.b_2) as Context
                    if (Build.VERSION.SDK_INT >= 34) {
                        // The light branch mirrors the dark one with _light resources.
                        // inversePrimary, inverseSurface and inverseOnSurface take the dark
                        // counterparts.
                        val primary = colors.colorOf(context, android.R.color.system_primary_light)
                        val onPrimary = colors.colorOf(context, android.R.color.system_on_primary_light)
                        val primaryContainer = colors.colorOf(context, android.R.color.system_primary_container_light)
                        val onPrimaryContainer = colors.colorOf(context, android.R.color.system_on_primary_container_light)
                        val inversePrimary = colors.colorOf(context, android.R.color.system_primary_dark)
                        val secondary = colors.colorOf(context, android.R.color.system_secondary_light)
                        val onSecondary = colors.colorOf(context, android.R.color.system_on_secondary_light)
                        val secondaryContainer = colors.colorOf(context, android.R.color.system_secondary_container_light)
                        val onSecondaryContainer = colors.colorOf(context, android.R.color.system_on_secondary_container_light)
                        val tertiary = colors.colorOf(context, android.R.color.system_tertiary_light)
                        val onTertiary = colors.colorOf(context, android.R.color.system_on_tertiary_light)
                        val tertiaryContainer = colors.colorOf(context, android.R.color.system_tertiary_container_light)
                        val onTertiaryContainer = colors.colorOf(context, android.R.color.system_on_tertiary_container_light)
                        val background = colors.colorOf(context, android.R.color.system_background_light)
                        val onBackground = colors.colorOf(context, android.R.color.system_on_background_light)
                        val surface = colors.colorOf(context, android.R.color.system_surface_light)
                        val onSurface = colors.colorOf(context, android.R.color.system_on_surface_light)
                        val surfaceVariant = colors.colorOf(context, android.R.color.system_surface_variant_light)
                        val onSurfaceVariant = colors.colorOf(context, android.R.color.system_on_surface_variant_light)
                        val inverseSurface = colors.colorOf(context, android.R.color.system_surface_dark)
                        val inverseOnSurface = colors.colorOf(context, android.R.color.system_on_surface_dark)
                        val outline = colors.colorOf(context, android.R.color.system_outline_light)
                        val outlineVariant = colors.colorOf(context, android.R.color.system_outline_variant_light)
                        val surfaceBright = colors.colorOf(context, android.R.color.system_surface_bright_light)
                        val surfaceDim = colors.colorOf(context, android.R.color.system_surface_dim_light)
                        val surfaceContainer = colors.colorOf(context, android.R.color.system_surface_container_light)
                        val surfaceContainerHigh = colors.colorOf(context, android.R.color.system_surface_container_high_light)
                        val surfaceContainerHighest = colors.colorOf(context, android.R.color.system_surface_container_highest_light)
                        val surfaceContainerLow = colors.colorOf(context, android.R.color.system_surface_container_low_light)
                        val surfaceContainerLowest = colors.colorOf(context, android.R.color.system_surface_container_lowest_light)
                        colorScheme = ColorSchemes.lightColorScheme(
                            primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                            secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                            tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                            background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                            colors.colorOf(context, android.R.color.system_primary_light), inverseSurface, inverseOnSurface,
                            0L, 0L, 0L, 0L, outline, outlineVariant, 0L,
                            surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                            surfaceContainerLow, surfaceContainerLowest, surfaceDim, 331350016, 0
                        )
                    } else {
                        val palette = MaterialComponents.dynamicTonalPalette(context)
                        // In light mode the palette tones invert. Primary uses 40, onPrimary 100,
                        // primaryContainer 90, onPrimaryContainer 10, and backgrounds use neutral
                        // 98.
                        colorScheme = ColorSchemes.lightColorScheme(
                            palette.primary40, palette.primary100, palette.primary90, palette.primary10, palette.primary80,
                            palette.secondary40, palette.secondary100, palette.secondary90, palette.secondary10,
                            palette.tertiary40, palette.tertiary100, palette.tertiary90, palette.tertiary10,
                            palette.neutral98, palette.neutral10, palette.neutral98, palette.neutral10,
                            palette.neutral90, palette.neutral30, palette.primary40, palette.neutral20, palette.neutral95,
                            0L, 0L, 0L, 0L, palette.neutral50, palette.neutral80, palette.neutral0,
                            palette.neutral98, palette.neutral94, palette.neutral92, palette.neutral90,
                            palette.neutral96, palette.neutral100, palette.neutral87, 62914560, 0
                        )
                    }
                    composer.end(false)
                } else if (darkTheme) {
                    // The fixed schemes still open and close a keyed group, so slot positions stay
                    // consistent when the branch changes.
                    composer.startReplaceGroup(1285895871)
                    composer.end(false)
                    colorScheme = AppColorSchemes.dark
                } else {
                    composer.startReplaceGroup(1285896736)
                    composer.end(false)
                    colorScheme = AppColorSchemes.light
                }
                composer.startReplaceGroup(1285898052)
                var remembered = composer.rememberedValue()
                // The shimmer theme is built once per call site and kept across recompositions. It
                // uses an endlessly repeating 2000 ms linear tween, and its other fields are
                // copied from ShimmerDefaults.defaultTheme.
                if (remembered === ComposerDefaults.empty) {
                    val defaults = ShimmerDefaults.defaultTheme
                    val animationSpec = AnimationSpecs.infiniteRepeatable(TweenSpecs.tween(2000, 0, Easings.linear), 0, 6)
                    val theme = ShimmerTheme(
                        animationSpec, defaults.blendMode, defaults.rotation, defaults.shaderColors,
                        defaults.shaderColorStops, defaults.shimmerWidth
                    )
                    composer.updateRememberedValue(theme)
                    remembered = theme
                }
                val shimmerTheme = remembered as ShimmerTheme
                composer.end(false)
                val windowInfo = WindowInfo.currentWindowInfo(composer)
                val density = composer.consume(CompositionLocals.localDensity) as Density
                val widthClass = windowInfo.sizeClass.widthClass
                // Wider windows allow a larger font scale
                val limitedDensity = if (widthClass != WidthSizeClass.compact && widthClass != WidthSizeClass.medium) {
                    FixedDensity(density.density.coerceAtMost(3.0f), density.fontScale.coerceIn(0.75f, 1.75f))
                } else {
                    FixedDensity(density.density.coerceAtMost(3.0f), density.fontScale.coerceIn(0.75f, 1.5f))
                }
                // The chosen scheme, AppTypography and a content wrapper are passed on. The
                // wrapper captures the shimmer theme, the scheme, the limited density and the
                // caller's content.
                Theming.applyTheme(
                    colorScheme, null, AppTypography.typography,
                    ComposableLambdas.remember(-2140288988, composer, ComposableLambdaAdapter(shimmerTheme, colorScheme, limitedDensity, content, 2)),
                    composer, 3456
                )
            }
            val update = composer.endRestartGroup()
            if (update != null) {
                // The resolved flags are stored, not the originals. A restart then sees a
                // system-derived darkTheme and dynamicColor set to false, unless the caller kept
                // its defaults.
                update.block = ThemeRestart(darkTheme, dynamicColor, content, changed)
            }
        }

        @JvmStatic
        fun showToolbarIcon(
            titleResId: Int,
            iconResId: Int,
            modifierC: Modifier?,
            isOn: Boolean,
            onClick: Function0<Unit>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // The defaults mask marks parameters to be replaced. Bit 8 stands for isOn, so a call
            // with defaults 12 renders the icon untinted whatever isOn says.
            composer.startRestartGroup(316255860)
            var dirty = if (changed and 6 == 0) {
                (if (composer.changedInt(titleResId)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInt(iconResId)) 32 else 16)
            }
            // The modifier slot is always forced to 0x180, so modifierC is never compared. The row
            // is built from ModifierCompanion and ignores the passed modifier.
            var flags = dirty or 0x180
            val isOnDefaulted = defaults and 8
            if (isOnDefaulted != 0) {
                // When isOn is defaulted, its slot is forced to 0xd80 and is not compared.
                flags = dirty or 0xd80
            } else if (changed and 0xc00 == 0) {
                flags = flags or (if (composer.changedBoolean(isOn)) 2048 else 1024)
            }
            if (changed and 0x6000 == 0) {
                flags = flags or (if (composer.changedInstance(onClick)) 16384 else 8192)
            }
            var on = isOn
            val usedModifier: Modifier?
            if (flags and 0x2493 == 9362 && composer.skipping()) {
                composer.skipToGroupEnd()
                usedModifier = modifierC
            } else {
                val companion = ModifierCompanion
                if (isOnDefaulted != 0) {
                    on = false
                }
                // The click handler goes on the innermost modifier, so the whole row reacts to
                // onClick. The outer modifiers then apply the 1.0f factor and a 20-unit padding
                // value.
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.a_2.e(companion, false, null, onClick, 7), 1.0f
                    ), 20f
                )
                val rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.spacedBy(16f), Alignment.centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                val nodeFactory = ComposeNodes.nodeConstructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNode(rowPolicy, ComposeNodes.setMeasurePolicy, composer)
                ComposeUtils.setNode(locals, ComposeNodes.setLocals, composer)
                val setKeyHash = ComposeNodes.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashSetter.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.setNode(materialized, ComposeNodes.setModifier, composer)
                // The icon resource slot (bits 4–6) is shifted down to the painter's first slot. A
                // new resource id therefore reloads the painter.
                val icon = PainterResources.painterResource(iconResId, (flags shr 3) and 0xe, composer)
                val iconModifier = androidx.compose.foundation.layout.c_2.m(companion, 24f)
                composer.startReplaceGroup(1796033954)
                val tint: BlendColorFilter?
                if (on) {
                    val color = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).onSurface
                    tint = BlendColorFilter(
                        color, 5,
                        if (Build.VERSION.SDK_INT >= 29) BlendModeFilterFactory.create(color, 5)
                        else PorterDuffColorFilter(ColorUtils.toArgb(color), ColorUtils.toPorterDuffMode(5))
                    )
                } else {
                    tint = null
                }
                composer.end(false)
                // The 24-unit icon modifier is applied. A null tint draws the painter's own
                // colours.
                Images.image(icon, null, iconModifier, null, null, 0.0f, tint, composer, 432, 56)
                Texts.text(
                    android.support.v4.media.session.b.q(titleResId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, (composer.consume(Typographies.localTypography) as Typography).bodyMedium,
                    composer, 0, 0, 65534
                )
                composer.end(true)
                usedModifier = companion
            }
            val update = composer.endRestartGroup()
            if (update != null) {
                // The restart block stores the resolved on value and the companion modifier. It
                // keeps the caller's defaults mask, so a restart defaults the same parameters
                // again.
                update.block = ToolbarIconRestart(titleResId, iconResId, usedModifier, on, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun showActionButtons(
            waypoints: ContentSlot,
            onContinue: Function1<Any?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            // The button panel always shows three toolbar rows, and a fourth comes first when
            // waypoints is an EditableSlot.
            composer.startRestartGroup(-1514992518)
            val dirty = if (changed and 6 == 0) {
                (if (composer.changed(waypoints)) 4 else 2) or changed
            } else {
                changed
            }
            val flags = if (changed and 0x30 == 0) dirty or (if (composer.changedInstance(onContinue)) 32 else 16) else dirty
            // Two slots that are both "same" give 2+16 = 18 under mask 0x13.
            if (flags and 0x13 == 18 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                // The background is the scheme's surfaceContainer at 20% alpha with a rectangle
                // shape.
                val columnModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.b(
                        ModifierCompanion,
                        ColorAlpha.withAlpha(0.2f, (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).surfaceContainer),
                        ColorUtils.rectangleShape
                    ), 1.0f
                )
                val columnPolicy = RowColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                val nodeFactory = ComposeNodes.nodeConstructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.setNode(columnPolicy, ComposeNodes.setMeasurePolicy, composer)
                ComposeUtils.setNode(locals, ComposeNodes.setLocals, composer)
                val setKeyHash = ComposeNodes.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashSetter.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.setNode(materialized, ComposeNodes.setModifier, composer)
                composer.startReplaceGroup(1650723341)
                // The editable check is made on every composition. Swapping the slot kind adds or
                // removes the extra row inside its replace group.
                val editable = waypoints is EditableSlot
                val empty = ComposerDefaults.empty
                if (editable) {
                    composer.startReplaceGroup(1650729283)
                    // Each row's callback is rebuilt only when onContinue's slot equals 32
                    // (changed by instance). Each callback wraps onContinue with a different code
                    // from 14 to 17.
                    val callbackChanged = (flags and 0x70) == 32
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered === empty) {
                        remembered = ActionCallback(14, onContinue)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.end(false)
                    // Defaults 12 leaves isOn defaulted, so the row is untinted.
                    showToolbarIcon(2131952325, 2131231070, null, false, onClick, composer, 0, 12)
                }
                composer.end(false)
                composer.startReplaceGroup(1650735271)
                val callbackBits = flags and 0x70
                val firstChanged = callbackBits == 32
                var first = composer.rememberedValue()
                if (firstChanged || first === empty) {
                    first = ActionCallback(15, onContinue)
                    composer.updateRememberedValue(first)
                }
                val onFirst = first as Function0<Unit>
                composer.end(false)
                showToolbarIcon(2131952406, 2131231033, null, false, onFirst, composer, 0, 12)
                composer.startReplaceGroup(1650742407)
                val secondChanged = callbackBits == 32
                var second = composer.rememberedValue()
                if (secondChanged || second === empty) {
                    second = ActionCallback(16, onContinue)
                    composer.updateRememberedValue(second)
                }
                val onSecond = second as Function0<Unit>
                composer.end(false)
                // Changed bits 3072 fill isOn's slot and defaults 4 keeps isOn, so this row and
                // the next are drawn tinted.
                showToolbarIcon(2131951816, 2131231032, null, true, onSecond, composer, 3072, 4)
                composer.startReplaceGroup(1650749410)
                val thirdChanged = callbackBits == 32
                var third = composer.rememberedValue()
                if (thirdChanged || third === empty) {
                    third = ActionCallback(17, onContinue)
                    composer.updateRememberedValue(third)
                }
                val onThird = third as Function0<Unit>
                composer.end(false)
                showToolbarIcon(2131952311, 2131231206, null, true, onThird, composer, 3072, 4)
                // The first end closes the emitted column node. The replace groups inside were
                // each closed right after their callbacks were cached.
                composer.end(true)
            }
            val update = composer.endRestartGroup()
            if (update != null) {
                update.block = ActionsRestart(waypoints, changed, 9, onContinue)
            }
        }

        // Runs every collected clean-up; the first failure is thrown with the later ones suppressed.
        @JvmStatic
        suspend fun invokeAllSuspending(connectCallbacks: List<*>, initializer: DataInitializer) {
            // The list is handed to the migration step, and only the entries it holds after
            // updateData returns are run. If updateData itself throws, no clean-up runs at all.
            val cleanUps = ArrayList<suspend () -> Unit>()
            initializer.updateData(MigrationStep(connectCallbacks, cleanUps, null))
            var failure: Throwable? = null
            // The loop does not stop on a failure. Every later clean-up still runs, and
            // cancellation exceptions are caught like any other error.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            val error = failure
            if (error != null) {
                throw error
            }
        }

        @JvmStatic
        fun HttpMessage.contentType(): ContentType? {
            // A missing header yields null. A present one is passed whole to
            // UiSupport.parseAllowedOrigin, with no trimming or splitting here.
            val contentTypeString: String? = headers.get("Content-Type")
            if (contentTypeString != null) {
                return UiSupport.parseAllowedOrigin(contentTypeString)
            }
            return null
        }

        @JvmStatic
        fun HttpMessageBuilder.contentType(): ContentType? {
            // The builder variant reads only the first Content-Type value, so any later duplicates
            // are ignored.
            val contentTypeString: String? = headers.getFirstValue("Content-Type")
            if (contentTypeString != null) {
                return UiSupport.parseAllowedOrigin(contentTypeString)
            }
            return null
        }

        @JvmStatic
        fun com.mapbox.services.android.navigation.v5.models.j_2.decodeStepGeometry(
            defaultGeometry: List<Point>, routeLegIndex: Int, stepIndex: Int,
        ): List<Point> {
            // routeLegIndex must lie within the receiver's legs, because only emptiness is checked
            // before get. stepIndex is range-checked against the leg's step list.
            val legs = s
            if (legs != null && !legs.isEmpty()) {
                val steps = (legs.get(routeLegIndex) as com.mapbox.services.android.navigation.v5.models.s_2).f
                if (steps != null && !steps.isEmpty() && stepIndex >= 0 && stepIndex <= steps.size - 1) {
                    val step = steps.get(stepIndex) as com.mapbox.services.android.navigation.v5.models.o?
                        ?: return defaultGeometry
                    val geometry = step.f
                    if (geometry != null) {
                        // The geometry is decoded with precision 6. A null leg list, an empty leg
                        // list, a missing step or a missing geometry string all return the given
                        // default.
                        return PolylineUtils.decode(geometry, 6)
                    }
                }
            }
            return defaultGeometry
        }

        @JvmStatic
        fun getSharedInstance(): SharedConfig {
            // Each call delegates to SharedConfig.getInstance(), which decides whether a shared
            // object is reused.
            return SharedConfig.getInstance()
        }

        @JvmStatic
        fun wrapAutofillId(view: View?): AutofillIdWrapper? {
            // Autofill ids exist only from API 26, so older devices always get null.
            if (Build.VERSION.SDK_INT >= 26) {
                val id: AutofillId = ViewAutofillCompat.getAutofillId(view)
                return AutofillIdWrapper(id)
            }
            return null
        }

        @JvmStatic
        fun ColorScheme.nextColorScheme(): ColorScheme {
            // A very simple cyclic transition
            return if (this == AppColorSchemes.light) {
                AppColorSchemes.dark
            } else if (this == AppColorSchemes.dark) {
                AppColorSchemes.light
            } else {
                throw IllegalStateException("Unknown color scheme")
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getStringOrNull(name: String, obj: JSONObject): String? {
            // A missing key returns null without throwing. getString's own JSONException can still
            // escape for a key that exists.
            if (obj.has(name)) {
                return obj.getString(name)
            }
            return null
        }

        // Five bits of the value, starting at the given shift.
        @JvmStatic
        fun extractFiveBits(value: Int, shift: Int): Int {
            // The result is always between 0 and 31. For example, value 992 (0b1111100000) with
            // shift 5 gives 31, and the mask keeps arithmetic-shift sign bits out.
            return (value shr shift) and 0x1f
        }

        @JvmStatic
        fun LazyListScope.applyIfRequired(
            current: FolderRole,
            required: FolderRole,
            content: Function1<LazyListScope, Unit>
        ) {
            // This is the lazy-list version of the role gate. The items are added only when the
            // check passes, and nothing is added otherwise.
            if (AppHelpers.meetsRequirement(current, required)) {
                content.invoke(this)
            }
        }

        @JvmStatic
        fun rememberState(composer: Composer): ContentHolder {
            // Two nested replace groups wrap the cached slot. Both must be closed, in reverse
            // order, before the state is returned.
            composer.startReplaceGroup(897593298)
            composer.startReplaceGroup(5760464)
            var remembered = composer.rememberedValue()
            // A ContentHolder is created only on first composition at this call site, and
            // recompositions return the same instance.
            if (remembered === ComposerDefaults.empty) {
                remembered = ContentHolder()
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as ContentHolder
            composer.end(false)
            composer.end(false)
            return state
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int) {
            // The tint is set on the drawable that was passed in, so every holder of that instance
            // sees the change.
            drawable.setTint(color)
        }
    }
}
