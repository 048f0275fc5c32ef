/*
 * Provides an abstract base whose subclasses apply status-bar and navigation-bar styles to a
 * window, plus a companion of static helpers. The helpers cover Compose scaffolds and locals, sRGB
 * colour conversion and blending, parcels, map line layers, coroutine waits, reflection, a
 * component dependency check and notification setup. The composable helpers all follow the same
 * order: start a restart group, fold argument change checks into dirty bit masks, and skip if
 * nothing changed. Otherwise they resolve defaults, delegate, and register a restart block that
 * carries the resolved values. blendColors and lerpColor both mix colours on the same sRGB
 * transfer curves; the helpers share no other state.
 */
package app.ui.common

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.Window
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import java.lang.reflect.Field
import java.util.Arrays
import java.util.WeakHashMap
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.J_2
import kotlin.jvm.internal.K_2
import callbacks.IndexedContentLambda
import app.ui.content.ComposeLambda as IndexedLambda
import callbacks.IndexedPairLambda
import app.ui.content.PreviewDispatchLambda as IndexedRestart
import calls.CallBlock
import kotlinx.coroutines.channels.SendChannel as ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import client.Request
import colors.ColorLocals
import components.Component
import components.ComponentNode
import components.Dependency
import components.DependencyCycleException
import components.QualifiedType
import components.ServiceKey
import controls.Controllers
import coroutines.CancellableCall
import coroutines.JobKey
import coroutines.Scopes
import defaults.InsetsDefaults
import derived.IndexedControllerLambda
import errors.AbortException
import errors.ResponseReceiver
import geometry.PackedInts
import inspect.Inspectors
import androidx.compose.runtime.internal.ComposableLambda
import app.lambda.ComposableLambdas
import app.map.layers.MapLayer as LineLayerSpec
import layout.Spacers
import androidx.compose.foundation.layout.WindowInsets
import listeners.InsetsListener
import androidx.compose.material3.ColorScheme
import material.ColorSchemes
import material.ContentColorLocals
import material.Scaffolds
import material.ScrollBehavior
import material.ScrollBehaviors
import androidx.compose.material3.SnackbarHostState
import material.Snackbars
import material.TextLocals
import math.Lerp
import androidx.compose.ui.Modifier
import app.runner.ModifierCompanion
import modifier.ModifierElements
import prefs.Preferences
import providers.ProvideRestart
import response.Response
import restart.IndexedStateRestart
import resumers.ResumeOnClose
import androidx.compose.runtime.Composer
import runtime.ComposerMarkers
import runtime.block
import runtime.Compositions
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import saveable.Saveables
import scaffold.DefaultSlots
import app.ui2.ChipContentLambda as ScrollScaffoldRestart
import app.ui2.ScaffoldContentLambda as SnackbarHostContent
import scaffold.SnackbarStates
import scaffold.TopBarContent
import app.ui2.CardContentLambda as TopBarScaffoldRestart
import androidx.compose.foundation.ScrollState
import scroll.ScrollStateFactory
import androidx.compose.ui.graphics.Shape
import slots.SlotContent
import androidx.activity.SystemBarStyle as BarStyle
import androidx.compose.ui.text.TextStyle
import viewcompat.ViewCompatMaps
import viewcompat.ViewInsets

/**
 * kind is fixed at construction; in the shown code only kind 14 changes behaviour, through
 * hashCode and toString.
 */
public abstract class WindowStyle(@JvmField public val kind: Int) {

    /**
     * Subclasses receive both bar styles, the theme's dark flag and whether system bars default to
     * inverted, so one call can style both bars of the given window and view.
     */
    public abstract fun applyStyle(
        statusBarStyle: BarStyle,
        navigationBarStyle: BarStyle,
        window: Window,
        view: View,
        darkTheme: Boolean,
        systemBarsDefaultInverted: Boolean,
    )

    /**
     * Does nothing by default, so subclasses override it only when the window itself needs extra
     * setup.
     */
    public open fun configureWindow(window: Window) { }

    override fun hashCode(): Int {
        // For kind 14 the hash comes from toString, so instances of one class with kind 14 share a
        // hash; other kinds keep identity hashing.
        return when (kind) {
            14 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Returns the simple class name for kind 14 and throws if that name is null; other
            // kinds use the default class@hash text.
            14 -> K_2.a(javaClass).simpleName!!
            else -> super.toString()
        }
    }

    public companion object {

        /**
         * Scaffold with a collapsing top bar; the caller must pass a scroll behaviour, whose
         * nested scroll connection is attached to the modifier.
         */
        @JvmStatic
        public fun topBarScaffold(
            modifier: Modifier,
            topBar: SlotContent,
            bottomBar: Function2<*, *, *>,
            snackbarHost: SlotContent,
            floatingActionButton: Function2<*, *, *>,
            fabPosition: Int,
            containerColor: Long,
            contentColor: Long,
            contentWindowInsets: WindowInsets,
            scrollBehavior: ScrollBehavior,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            // These three copies may be overwritten when defaults resolve, and the restart block
            // captures whatever they hold at the end.
            var currentFabPosition = fabPosition
            var currentContainerColor = containerColor
            var currentContentColor = contentColor
            composer.startRestartGroup(1182375966)
            // The modifier slot is always marked as given and never compared; only topBar,
            // scrollBehavior and content are checked against the composer.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(topBar)) 32 else 16)
            }
            // Bottom bar, snackbar host, FAB, FAB position, colours and insets get fixed dirty
            // bits instead of change checks, so they never count as unchanged on their own.
            var dirtyAll = dirty or 0x6d80
            if ((changed and 0x30000) == 0) {
                dirtyAll = 0x16d80 or dirty
            }
            if ((changed and 0x180000) == 0) {
                dirtyAll = dirtyAll or 0x80000
            }
            if ((changed and 0xc00000) == 0) {
                dirtyAll = dirtyAll or 0x400000
            }
            if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(scrollBehavior)) 536870912 else 268435456)
            }
            // Stays 2 unless the defaults-valid branch copies in the caller's value, so on a fresh
            // composition the passed fabPosition is not used.
            var usedFabPosition = 2
            // changed1 carries the flags for content alone; bits 4/2 record whether the lambda
            // instance changed.
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(content)) 4 else 2)
            } else {
                changed1
            }
            val usedModifier: Modifier
            val usedBottomBar: Function2<*, *, *>
            val usedSnackbarHost: SlotContent
            val usedFab: Function2<*, *, *>
            val usedInsets: WindowInsets
            // Skips the body only when the masked dirty bits equal the fixed pattern, content's
            // bits equal 2 and the composer is skipping; the restart block then replays the
            // arguments as passed.
            if ((0x12492493 and dirtyAll) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                usedModifier = modifier
                usedBottomBar = bottomBar
                usedSnackbarHost = snackbarHost
                usedFab = floatingActionButton
                usedInsets = contentWindowInsets
            } else {
                composer.startDefaults()
                val flags: Int
                // Bit 1 of changed with valid defaults means the caller's values were already
                // resolved, so they are reused as is.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    flags = dirtyAll and 0xf000ffff.toInt()
                    usedModifier = modifier
                    usedBottomBar = bottomBar
                    usedSnackbarHost = snackbarHost
                    usedFab = floatingActionButton
                    usedFabPosition = currentFabPosition
                    usedInsets = contentWindowInsets
                } else {
                    // In this branch the passed modifier, bottom bar, snackbar host, FAB, colours
                    // and insets are all replaced, whatever the caller supplied.
                    usedModifier = ModifierCompanion.DEFAULT
                    usedBottomBar = DefaultSlots.bottomBar
                    usedSnackbarHost = DefaultSlots.snackbarHost
                    usedFab = DefaultSlots.floatingActionButton
                    // The container colour is the current colour scheme's background, and the
                    // content colour is derived from it.
                    currentContainerColor = (composer.consume(ColorSchemes.LOCAL_SCHEME) as ColorScheme).background.value.toLong()
                    currentContentColor = ColorSchemes.contentColorFor(currentContainerColor, composer)
                    usedInsets = InsetsDefaults.contentWindowInsets(composer)
                    flags = dirtyAll and 0xf000ffff.toInt()
                }
                // endDefaults must pair with startDefaults before any remembered state below is
                // read.
                composer.endDefaults()
                // Remembered snackbar state is created here and handed only to the snackbar host
                // wrapper, so the caller cannot reach it.
                val snackbarHostState = SnackbarStates.remember(composer)
                // The top bar and snackbar host are wrapped in remembered lambdas keyed by fixed
                // ints, so they survive recomposition without being recreated.
                Scaffolds.scaffold(
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        usedModifier,
                        scrollBehavior.nestedScrollConnection,
                        null,
                    ),
                    ComposableLambdas.remember(-1476519454, composer, TopBarContent(topBar, scrollBehavior, 0)),
                    usedBottomBar,
                    ComposableLambdas.remember(
                        -1493807004,
                        composer,
                        SnackbarHostContent(v0.asComposable(usedSnackbarHost), snackbarHostState, 0),
                    ),
                    usedFab,
                    usedFabPosition,
                    currentContainerColor,
                    currentContentColor,
                    usedInsets,
                    content,
                    composer,
                    (flags and 0x380) or 0xc30 or (flags and 0xe000) or ((dirty1 shl 27) and 0x70000000),
                    0,
                )
                // Keeps the resolved FAB position so the restart block reuses it instead of the
                // original argument.
                currentFabPosition = usedFabPosition
            }
            // endRestartGroup returns null when no restart is needed; otherwise the block
            // re-invokes this scaffold with the resolved values and the original change flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TopBarScaffoldRestart(
                    usedModifier,
                    topBar,
                    usedBottomBar,
                    usedSnackbarHost,
                    usedFab,
                    currentFabPosition,
                    currentContainerColor,
                    currentContentColor,
                    usedInsets,
                    scrollBehavior,
                    content,
                    changed,
                    changed1,
                )
            }
        }

        /**
         * Hosts snackbars for the given state; only state is compared, so a new instance forces
         * the body to run.
         */
        @JvmStatic
        public fun snackbarHost(state: SnackbarHostState, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2020287756)
            // If the caller already set state's bits they are kept; otherwise 4 marks changed and
            // 2 marks unchanged.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            // Skips only when the state bits read unchanged (2) and the composer allows skipping.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The snackbar content lambda is remembered with the state captured, so each
                // snackbar is drawn through that lambda.
                Snackbars.host(
                    state,
                    null,
                    ComposableLambdas.remember(28839873, composer, IndexedLambda(state, 14)),
                    composer,
                    (dirty and 0xe) or 0x180,
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the original changed flags so a restart repeats the same
                // comparison.
                scope.block = IndexedStateRestart(state, changed, 15)
            }
        }

        // sRGB component to linear light
        @JvmStatic
        public fun srgbToLinear(value: Float): Float {
            // Piecewise sRGB decode: values up to 0.04045 are scaled linearly, e.g. 0.02 → about
            // 0.00155.
            return if (value <= 0.04045f) {
                value / 12.92f
            } else {
                // Above the threshold the gamma curve applies, e.g. 0.5 → ((0.555)/1.055)^2.4 ≈
                // 0.214.
                Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        /**
         * Draws a single Spacer whose modifier is built from the default Modifier and 56; it has
         * no inputs, so only changed decides skipping.
         */
        @JvmStatic
        public fun fixedSpacer(changed: Int, composer: Composer) {
            composer.startRestartGroup(676251)
            // Any nonzero changed forces the spacer to be emitted again even when the composer
            // could skip.
            if (changed == 0 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(ModifierCompanion.DEFAULT, 56), composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestart(changed, 9)
            }
        }

        // Packs two ints into one long, the first in the high half
        @JvmStatic
        public fun packInts(first: Int, second: Int): Long {
            // The low half is masked because a negative second would otherwise sign-extend over
            // the high half, e.g. packInts(1, -1) = 0x00000001FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /**
         * Scroll-aware scaffold variant; the defaults mask picks which arguments fall back: bit 1
         * the modifier, bit 4 the bottom bar, bit 0x10 the FAB.
         */
        @JvmStatic
        public fun scrollScaffold(
            modifier: Modifier,
            topBar: SlotContent,
            bottomBar: Function2<*, *, *>,
            snackbarHost: SlotContent,
            floatingActionButton: SlotContent,
            fabPosition: Int,
            containerColor: Long,
            contentColor: Long,
            contentWindowInsets: WindowInsets,
            scrollBehavior: ScrollBehavior,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            var currentFabPosition = fabPosition
            var currentContainerColor = containerColor
            var currentContentColor = contentColor
            composer.startRestartGroup(82960556)
            // When a default bit is set the argument is never compared, because it is replaced
            // during default resolution.
            val defaultModifier = defaults and 1
            var usedFabPosition = 2
            var dirty: Int
            var usedModifier: Modifier
            if (defaultModifier != 0) {
                dirty = changed or 6
                usedModifier = modifier
            } else if ((changed and 6) == 0) {
                usedModifier = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                usedModifier = modifier
                dirty = changed
            }
            // topBar has no default bit and is always compared by instance.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(topBar)) 32 else 16)
            }
            val defaultBottomBar = defaults and 4
            var usedBottomBar: Function2<*, *, *>
            if (defaultBottomBar != 0) {
                dirty = dirty or 0x180
                usedBottomBar = bottomBar
            } else if ((changed and 0x180) == 0) {
                usedBottomBar = bottomBar
                dirty = dirty or (if (composer.changedInstance(bottomBar)) 256 else 128)
            } else {
                usedBottomBar = bottomBar
            }
            // Snackbar host, FAB position, colours, insets and scroll behaviour get fixed dirty
            // bits, so none of them is ever compared.
            var dirtyAll = dirty or 0xc00
            val defaultFab = defaults and 0x10
            var usedFab: SlotContent
            if (defaultFab != 0) {
                dirtyAll = dirty or 0x6c00
                usedFab = floatingActionButton
            } else if ((changed and 0x6000) == 0) {
                usedFab = floatingActionButton
                dirtyAll = dirtyAll or (if (composer.changedInstance(floatingActionButton)) 16384 else 8192)
            } else {
                usedFab = floatingActionButton
            }
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x10000
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x2000000
            }
            if ((0x30000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x10000000
            }
            // content bits: 4 when the lambda instance changed, 2 when it is the same.
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (!composer.changedInstance(content)) 2 else 4)
            } else {
                changed1
            }
            val usedSnackbarHost: SlotContent
            val usedInsets: WindowInsets
            val usedScrollBehavior: ScrollBehavior
            // Same skip rule as topBarScaffold; on skip the arguments pass unchanged to the
            // restart block.
            if ((0x12492493 and dirtyAll) == 306783378 && (dirty1 and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                usedSnackbarHost = snackbarHost
                usedInsets = contentWindowInsets
                usedScrollBehavior = scrollBehavior
            } else {
                composer.startDefaults()
                val flags: Int
                // Reuse branch: the caller's values were already resolved, so the flags keep only
                // the low 16 bits and the top bit.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    usedFabPosition = currentFabPosition
                    usedInsets = contentWindowInsets
                    usedScrollBehavior = scrollBehavior
                    flags = dirtyAll and 0x8000ffff.toInt()
                    usedSnackbarHost = snackbarHost
                } else {
                    // Each default bit replaces only its own argument; arguments without a bit are
                    // passed through.
                    if (defaultModifier != 0) {
                        usedModifier = ModifierCompanion.DEFAULT
                    }
                    if (defaultBottomBar != 0) {
                        usedBottomBar = DefaultSlots.scrollBottomBar
                    }
                    // The snackbar host is replaced in every defaults pass, even though no bit in
                    // defaults covers it.
                    usedSnackbarHost = DefaultSlots.scrollSnackbarHost
                    if (defaultFab != 0) {
                        usedFab = DefaultSlots.scrollFloatingActionButton
                    }
                    currentContainerColor = (composer.consume(ColorSchemes.LOCAL_SCHEME) as ColorScheme).background.value.toLong()
                    currentContentColor = ColorSchemes.contentColorFor(currentContainerColor, composer)
                    val insets = InsetsDefaults.contentWindowInsets(composer)
                    // The passed scrollBehavior is dropped here for a remembered default one,
                    // which then drives both the nested scroll connection and the top bar.
                    usedScrollBehavior = ScrollBehaviors.remember(composer)
                    usedInsets = insets
                    flags = dirtyAll and 0x8000ffff.toInt()
                }
                composer.endDefaults()
                // The snackbar state and controller are read after endDefaults, so they are taken
                // fresh on every non-skipped pass.
                val snackbarHostState = SnackbarStates.remember(composer)
                val controller = Controllers.current(composer)
                // A replace group keeps the cached derived state at a stable slot position across
                // passes.
                composer.startReplaceGroup(-422818784)
                var cached = composer.rememberedValue()
                // The derived state is built only when the slot holds the empty marker, i.e. on
                // first composition here; later passes reuse it even if the controller changes.
                if (cached === ComposerMarkers.EMPTY) {
                    cached = Compositions.derivedStateOf(IndexedControllerLambda(controller, 2))
                    composer.updateRememberedValue(cached)
                }
                // The FAB lambda reads this derived state, so only that slot recomposes when the
                // derived value changes.
                val derivedState = cached as State<*>
                composer.endReplaceGroup()
                // Unlike topBarScaffold, both the FAB and the content are wrapped in remembered
                // lambdas that also capture the derived state or the controller.
                Scaffolds.scaffold(
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        usedModifier,
                        usedScrollBehavior.nestedScrollConnection,
                        null,
                    ),
                    ComposableLambdas.remember(2136102512, composer, TopBarContent(topBar, usedScrollBehavior, 1)),
                    usedBottomBar,
                    ComposableLambdas.remember(
                        -1066079502,
                        composer,
                        SnackbarHostContent(v0.asComposable(usedSnackbarHost), snackbarHostState, 1),
                    ),
                    ComposableLambdas.remember(-519686861, composer, IndexedPairLambda(14, usedFab, derivedState)),
                    usedFabPosition,
                    currentContainerColor,
                    currentContentColor,
                    usedInsets,
                    ComposableLambdas.remember(-60244997, composer, IndexedContentLambda(23, content, controller)),
                    composer,
                    (flags and 0x380) or 0x30006c30,
                    0,
                )
                // The restart block gets the resolved values and the original defaults mask, so
                // defaults resolve the same way on restart.
                currentFabPosition = usedFabPosition
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScrollScaffoldRestart(
                    usedModifier,
                    topBar,
                    usedBottomBar,
                    usedSnackbarHost,
                    usedFab,
                    currentFabPosition,
                    currentContainerColor,
                    currentContentColor,
                    usedInsets,
                    usedScrollBehavior,
                    content,
                    changed,
                    changed1,
                    defaults,
                )
            }
        }

        // Linear light to sRGB component
        @JvmStatic
        public fun linearToSrgb(value: Float): Float {
            // Inverse of srgbToLinear: small values scale by 12.92, larger ones use
            // 1.055·v^(1/2.4) − 0.055, e.g. 0.214 → about 0.5.
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        /**
         * Provides a content colour and a merged text style to content; all three inputs are
         * compared to decide skipping.
         */
        @JvmStatic
        public fun provideContentStyle(
            color: Long,
            textStyle: TextStyle,
            content: Function2<*, *, *>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-716124955)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(color)) 4 else 2) or changed
            } else {
                changed
            }
            // The textStyle and content bits are added only when the caller left them unset, so
            // already known flags are never recomputed.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(textStyle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // 0x93 masks the low bit plus the three parameters' unchanged bits; 146 means all
            // three are unchanged.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Both provided values go into one array so they are installed together for
                // content.
                val values = arrayOfNulls<ProvidedValue<*>>(2)
                val textStyleLocal = TextLocals.LOCAL_STYLE
                // The new style is merged over the style already in scope, so fields left
                // unspecified in textStyle keep the surrounding value.
                val mergedStyle = (composer.consume(textStyleLocal) as TextStyle).merge(textStyle)
                values[0] = ColorLocals.provide(color, ContentColorLocals.LOCAL_COLOR)
                values[1] = textStyleLocal.provides(mergedStyle)
                // Content's change bits are shifted down into the position the provider expects
                // for its content slot.
                Compositions.provide(values, content, composer, ((dirty shr 3) and 0x70) or 8)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProvideRestart(color, textStyle, content, changed, 0)
            }
        }

        /**
         * Writes a presence marker first: 1 followed by the object, or 0 alone, so a reader must
         * read the int before deciding whether to unparcel.
         */
        @JvmStatic
        public fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                parcel.writeInt(1)
                // The write flags are always 0 here.
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Builds a Mapbox line layer from a spec: the title becomes the layer id and sourceId the
         * data source.
         */
        @JvmStatic
        public fun createLineLayer(spec: LineLayerSpec): LineLayer {
            val layer = LineLayer(spec.title, spec.sourceId)
            val sourceLayer = spec.sourceName
            Layer.a()
            // Sets the source layer after construction, using the spec's sourceName.
            layer.nativeSetSourceLayer(sourceLayer)
            return layer
        }

        // Suspends until the producer is closed, then runs the block
        @JvmStatic
        public suspend fun awaitClose(scope: ProducerScope<*>, block: Function0<*>) {
            // The coroutine's job element must be the producer scope itself; called from any other
            // coroutine it throws before suspending.
            if (coroutineContext[JobKey.KEY] !== scope) {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
            try {
                // Suspends on a cancellable continuation that the close handler resumes, so the
                // call returns when the channel closes or throws when cancelled.
                suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
                    val call = CancellableCall(1, frame.intercepted())
                    // Cancellability must be set up before the handler is registered, so a
                    // cancellation racing with the close is still delivered.
                    call.initCancellability()
                    (scope as ProducerCoroutine<*>).invokeOnClose(ResumeOnClose(call, 3))
                    call.getResult()
                }
            } finally {
                // The block runs in finally, so it runs both on a normal close and on
                // cancellation.
                block.invoke()
            }
        }

        /**
         * Calls the same graphics-layer builder as clipToBounds with zero values and clipping on;
         * only this variant passes a shape, with a different final int.
         */
        @JvmStatic
        public fun clipToShape(modifier: Modifier, shape: Shape): Modifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        /**
         * The same call as clipToShape, but with a null shape and its own final int.
         */
        @JvmStatic
        public fun clipToBounds(modifier: Modifier): Modifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        // Throws when two components provide the same type or the dependency graph has a cycle
        @JvmStatic
        public fun detectCycles(components: ArrayList<*>) {
            // Each component gets one node, which is added to the set for every key it provides,
            // so one node can sit under several keys.
            val size = components.size
            val nodesByKey = HashMap<ServiceKey, MutableSet<ComponentNode>>(size)
            var visited = 0
            for (item in components) {
                val component = item as Component
                val node = ComponentNode(component)
                for (type in component.providedInterfaces as Set<QualifiedType>) {
                    // Type 0 components get keys with the flag false and must be the only provider
                    // of their type; other types may share a key.
                    val isValue = component.type == 0
                    val key = ServiceKey(type, !isValue)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val nodes = nodesByKey[key]!!
                    // A duplicate is rejected only when the incoming component is type 0; a type 0
                    // component added after others of another kind under the same key also throws.
                    if (nodes.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $type.")
                    }
                    nodes.add(node)
                }
            }
            // Edges are built only for dependencies with injection 0; other injection kinds never
            // take part in the cycle check.
            for (nodes in nodesByKey.values) {
                for (node in nodes) {
                    for (dependency in node.component.dependencies as Set<Dependency>) {
                        if (dependency.injection == 0) {
                            val isSet = dependency.type == 2
                            val qualified = dependency.qualified
                            // Dependencies of type 2 look up the key with the flag true; a
                            // dependency with no provider is skipped and never causes an error.
                            val providers = nodesByKey[ServiceKey(qualified, isSet)] ?: continue
                            for (provider in providers) {
                                node.dependencies.add(provider)
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }
            // A node listed under several keys is counted once here because the set removes
            // duplicates.
            val allNodes = HashSet<ComponentNode>()
            for (nodes in nodesByKey.values) {
                allNodes.addAll(nodes)
            }
            // Nodes that nothing depends on start the removal; with no such node, e.g. A needs B
            // and B needs A, nothing is visited.
            val roots = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    roots.add(node)
                }
            }
            // Peels nodes off from the dependent side: each removed node drops its edge from its
            // dependencies, and a dependency with no dependents left joins the roots.
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                // This removal empties the dependents sets, so the nodes cannot be reused for a
                // second check.
                visited++
                for (dependency in node.dependencies as Set<ComponentNode>) {
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        roots.add(dependency)
                    }
                }
            }
            // Every component was removed exactly once only if visited equals the component count;
            // otherwise the leftovers form or feed a cycle.
            if (visited == components.size) {
                return
            }
            // Only nodes still holding both dependents and dependencies are reported, so leaf
            // nodes hanging off a cycle are left out of the message.
            val cyclic = ArrayList<Any?>()
            for (node in allNodes) {
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cyclic.add(node.component)
                }
            }
            throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(cyclic.toArray()))
        }

        // Blends two ARGB colors in linear light
        @JvmStatic
        public fun blendColors(start: Int, fraction: Float, end: Int): Int {
            // The equal-colour and out-of-range cases return early, so the conversion below only
            // runs for fractions strictly between 0 and 1.
            if (start == end) {
                return start
            }
            if (fraction <= 0.0f) {
                return start
            }
            if (fraction >= 1.0f) {
                return end
            }
            // Alpha stays on a plain 0–1 scale while the colour channels are decoded to linear
            // light before mixing.
            val startAlpha = ((start shr 24) and 0xff) / 255.0f
            val startRed = srgbToLinear(((start shr 16) and 0xff) / 255.0f)
            val startGreen = srgbToLinear(((start shr 8) and 0xff) / 255.0f)
            val startBlue = srgbToLinear((start and 0xff) / 255.0f)
            val endRed = srgbToLinear(((end shr 16) and 0xff) / 255.0f)
            val endGreen = srgbToLinear(((end shr 8) and 0xff) / 255.0f)
            val endBlue = srgbToLinear((end and 0xff) / 255.0f)
            // Each channel, alpha included, is mixed by Lerp.lerp with the end value, the start
            // value, the fraction and the start value again.
            val alpha = Lerp.lerp(((end shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
            val red = Lerp.lerp(endRed, startRed, fraction, startRed)
            val green = Lerp.lerp(endGreen, startGreen, fraction, startGreen)
            val blue = Lerp.lerp(endBlue, startBlue, fraction, startBlue)
            // The mixed channels are re-encoded to sRGB and scaled back to 0–255 before rounding.
            val redOut = linearToSrgb(red) * 255.0f
            val greenOut = linearToSrgb(green) * 255.0f
            val blueOut = linearToSrgb(blue) * 255.0f
            // Alpha 255 shifts into the sign bit, so opaque results are negative ints, as ARGB
            // colours usually are.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val upper = (Math.round(redOut) shl 16) or alphaBits or (Math.round(greenOut) shl 8)
            return Math.round(blueOut) or upper
        }

        /**
         * Looks up a field declared directly on type, not inherited, and wraps it; a missing field
         * becomes an AssertionError, which catch blocks for Exception do not catch.
         */
        @JvmStatic
        public fun fieldAccessor(type: Class<*>, name: String): com.mapbox.mapboxsdk.location.m_2 {
            try {
                val declaredField: Field = type.getDeclaredField(name)
                return com.mapbox.mapboxsdk.location.m_2(declaredField)
            } catch (e: NoSuchFieldException) {
                throw AssertionError(e)
            }
        }

        /**
         * Reads whether notification delegation is enabled from the app manifest's meta-data and
         * passes that flag on, at most until the preference flag is set.
         */
        @JvmStatic
        public fun initProxyNotifications(context: Context) {
            // Returns at once once the stored flag is true; this method only reads that
            // preference.
            if (Preferences.of(context).getBoolean("proxy_notification_initialized", false)) {
                return
            }
            var enabled: Boolean
            try {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be
                    // filled in.
                    val applicationInfo: ApplicationInfo? =
                        packageManager.getApplicationInfo(applicationContext.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData: BaseBundle? = applicationInfo.metaData
                        // The flag defaults to true when the key is absent, the meta-data is
                        // missing, the info is null or the package manager is null.
                        enabled = if (metaData != null &&
                            metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                        ) {
                            applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } else {
                        enabled = true
                    }
                } else {
                    enabled = true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A failed package lookup also falls back to true.
                enabled = true
            }
            // Only on API 29 and above is the flag handed on, together with a fresh completion
            // source; below that a completed task is made and nothing else happens.
            if (Build.VERSION.SDK_INT >= 29) {
                val source = TaskCompletionSource<Void>()
                com.google.firebase.messaging.p_2(context, enabled, source).run()
                source.task
            } else {
                Tasks.forResult<Void>(null)
            }
        }

        /**
         * Remembers a ScrollState through rememberSaveable with ScrollState.Saver, so the scroll
         * position is restored from saved state.
         */
        @JvmStatic
        public fun rememberScrollState(composer: Composer): ScrollState {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollState.Saver
            // Comparing the constant 0 marks the factory for rebuilding only if the composer
            // reports a change for it.
            val changed = composer.changed(0)
            // The factory lambda is cached in the remembered slot so that rememberSaveable gets
            // the same instance on each pass.
            var factory = composer.rememberedValue()
            if (changed || factory === ComposerMarkers.EMPTY) {
                factory = ScrollStateFactory(0)
                composer.updateRememberedValue(factory)
            }
            // The empty inputs array means the state is never reset by key changes, only by
            // leaving the composition.
            return Saveables.rememberSaveable(inputs, saver, factory as Function0<*>, composer, 0, 4) as ScrollState
        }

        /**
         * Sets an insets listener built from 17 on this view; applyVerticalInsets differs only in
         * passing 18.
         */
        @JvmStatic
        public fun View.applyHorizontalInsets() {
            val listener = InsetsListener(17)
            val viewMap: WeakHashMap<*, *> = ViewCompatMaps.VIEW_MAP
            ViewInsets.setListener(this, listener)
        }

        /**
         * Counterpart of applyHorizontalInsets that builds its listener from 18 instead of 17.
         */
        @JvmStatic
        public fun View.applyVerticalInsets() {
            val listener = InsetsListener(18)
            val viewMap: WeakHashMap<*, *> = ViewCompatMaps.VIEW_MAP
            ViewInsets.setListener(this, listener)
        }

        @JvmStatic
        public fun repack(packed: Long): Long {
            // Splits the long into its high and low 32-bit halves and passes them to
            // PackedInts.pack in that order, e.g. 0x0000000100000002 gives 1 and 2.
            return PackedInts.pack((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }

        // On abort, falls back to the response the block recorded before aborting
        @JvmStatic
        public suspend fun awaitResponse(request: Request): Response {
            // A shared holder starts empty; the call block can store its receiver there before
            // aborting.
            val receiverRef = J_2<Any?>(0)
            try {
                // A normal finish returns the block's result cast to Response; any exception other
                // than AbortException propagates.
                return Scopes.coroutineScope(CallBlock(receiverRef, request, null)) as Response
            } catch (e: AbortException) {
                // On abort the holder must already contain the receiver, or this throws as an
                // uninitialised lateinit would.
                val receiver = receiverRef.a
                    ?: throw UninitializedPropertyAccessException("lateinit property receiver has not been initialized")
                // The recorded response must be non-null; the !! turns a missing one into a
                // NullPointerException.
                return (receiver as ResponseReceiver).response!!
            }
        }

        /**
         * Attaches an element built from state and fixed flags to modifier, with no inspector
         * info.
         */
        @JvmStatic
        public fun scrollable(modifier: Modifier, state: ScrollState): Modifier {
            return ModifierElements.attach(
                modifier,
                Inspectors.NONE,
                androidx.compose.foundation.f_2(state, false, null, true, true),
            )
        }

        /** The colour at fraction between start and end, channels mixed in linear light (alpha as is). */
        @JvmStatic
        public fun lerpColor(start: Int, fraction: Float, end: Int): Int {
            if (start == end) return start
            // Each channel is read from its byte, mixed and returned on the 0–255 scale, still
            // unrounded.
            fun channel(shift: Int, linear: Boolean): Float {
                val from = ((start shr shift) and 0xff) / 255f
                val to = ((end shr shift) and 0xff) / 255f
                // Alpha takes this plain path, e.g. 0x00 to 0xFF at 0.5 gives 127.5, which rounds
                // to 128.
                if (!linear) return (from + fraction * (to - from)) * 255f
                // Same decode curve as srgbToLinear, in double precision.
                fun decode(c: Float) = if (c <= 0.04045f) c / 12.92f else Math.pow((c + 0.055f) / 1.055, 2.4).toFloat()
                // Mixing in linear light makes black to white at 0.5 give linear 0.5 instead of
                // the sRGB midpoint.
                val mixed = decode(from) + fraction * (decode(to) - decode(from))
                // Re-encodes the mix: linear 0.5 → 0.5^(1/2.4)·1.055 − 0.055 ≈ 0.7354, times 255 ≈
                // 187.5.
                val encoded = if (mixed <= 0.0031308f) mixed * 12.92f else (Math.pow(mixed.toDouble(), 1.0 / 2.4) * 1.055 - 0.055).toFloat()
                return encoded * 255f
            }
            // Infix calls chain left to right, so alpha is shifted first and the channels are ORed
            // in; black to white at 0.5 gives 0xFFBCBCBC.
            return Math.round(channel(24, false)) shl 24 or (Math.round(channel(16, true)) shl 16) or
                (Math.round(channel(8, true)) shl 8) or Math.round(channel(0, true))
        }
    }
}
