/*
 * Static helpers on the companion serve unrelated callers: coroutine completion, reading result
 * wrappers, mapping key events, looking up view models, keeping an anonymous device ID, computing
 * a work run time, turning drawables into bitmaps, escaping bytes, decoding query parameters, and
 * a horizontal pager composable. The helpers share no state, except that the device-ID helper
 * works through AppEventsState and its lock. The composable helpers must be called with the active
 * Composer, and each group they start is closed before they return. The abstract class itself only
 * declares drag-related hooks for subclasses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import app.runner.Alignment
import app.runner.Modifier
import app.runner.ModifierCompanion
import app.runner.VerticalAlignment
import app.viewmodel.Congestion
import app.viewmodel.extras.EmptyViewModelExtras
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.factory.DefaultViewModelFactory
import app.provider.ConfirmTextWatcher
import app.data.db.Dimension
import app.data.db.PagerLambda
import app.data.db.ViewModelProviderImpl
import app.result.ReadableState
import app.render.Rounding
import app.common.BitmapMath
import app.common.ParameterBuilders
import app.events.AppEventsState
import app.crash.CrashReporter
import androidx.work.BackoffPolicy
import app.math.Ranges
import app.size.ImageSize
import app.size.ScaleMode
import app.bitmap.BitmapSizes
import app.http.FolderStateContinuation
import app.http.QueryParameters
import app.http.QueryValues
import app.http.UrlCodec
import app.coroutines.ScopeCoroutine
import app.jobs.FailedCompletion
import app.jobs.JobStates
import app.suspend.SuspendMarker
import app.focus.FocusEffectLambda
import androidx.compose.foundation.interaction.InteractionSource
import app.text.StyledSpan
import app.res.FontLoader
import androidx.compose.runtime.Composer
import app.runtime.ComposerDefaults
import app.runtime.Effects
import app.runtime.EmptyState
import androidx.compose.runtime.MutableState
import app.platform.CompositionLocals
import androidx.compose.ui.unit.Density
import app.unit.DensityImpl
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.pager.PageSize
import app.pager.PagerNestedScrollConnection
import app.pager.PagerRestartLambda
import app.pager.PagerSnapDistance
import app.pager.PagerSnapLayoutInfo
import androidx.compose.foundation.pager.PagerState
import app.layout.InsetsHolderAccess
import app.layout.InsetsSides
import app.layout.LimitedInsets
import androidx.compose.foundation.layout.PaddingValues
import app.layout.PaddingValuesImpl
import app.layout.UnionInsets
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.runtime.internal.ComposableLambda
import app.pagerlayout.PagerLayout
import app.decay.SplineDecay
import app.animation.AnimationSpecs
import app.border.BorderStroke
import app.graphics.SolidColor
import androidx.lifecycle.i0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.k_2
import androidx.lifecycle.o0_2
import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.i_2
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import java.util.UUID

/**
 * Subclasses supply the capture, clamp, release, position and edge callbacks; the open members
 * have fallbacks (zero range, zero minimum index and a no-op state change).
 */
abstract class UiHelpers {
    /**
     * Returns 0 unless overridden, so a subclass that needs a nonzero drag range must override
     * this.
     */
    open fun getViewDragRange(view: View): Int {
        return 0
    }

    abstract fun onEdgeTouched(edge: Int)

    abstract fun onViewPositionChanged(view: View, left: Int, top: Int)

    abstract fun onViewReleased(view: View, xVelocity: Float, yVelocity: Float)

    /**
     * Returning true lets the given view be captured for the pointer; the decision rests wholly
     * with the subclass.
     */
    abstract fun tryCaptureView(view: View, pointerId: Int): Boolean

    open fun onDragStateChanged(view: View, state: Int) {
    }

    /**
     * Receives the proposed left edge and returns the left edge to use, so a subclass can pin or
     * bound horizontal movement.
     */
    abstract fun clampViewPositionHorizontal(view: View, left: Int): Int

    /**
     * Same as the horizontal clamp, applied to the proposed top edge.
     */
    abstract fun clampViewPositionVertical(view: View, top: Int): Int

    /**
     * Returns 0 unless a subclass overrides it.
     */
    open fun getMinDragIndex(): Int {
        return 0
    }

    companion object {

        /**
         * Runs [block] with [receiver] and completes [currentScope] with its result. Returns the
         * suspension marker while the scope still waits for children; a failure is rethrown.
         */
        @JvmStatic
        fun runSuspendCatching(currentScope: ScopeCoroutine, receiver: ScopeCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
            // A thrown exception becomes a FailedCompletion value, so a failure passes through the
            // same completion path as a normal result.
            val result: Any? = try {
                block.invoke(receiver, currentScope)
            } catch (e: Throwable) {
                FailedCompletion(e, false)
            }
            // The result stays the suspension marker unless the block returned a value and the
            // scope finished without waiting for children.
            var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
            if (result !== outcome) {
                // makeCompletingOnce records the result in the scope; it may report that children
                // still run, in which case the caller gets the marker.
                val state = currentScope.makeCompletingOnce(result)
                if (state !== JobStates.completingWaitingChildren) {
                    // The after-completion hook runs before any failure is rethrown, so it also
                    // runs when the block failed.
                    currentScope.afterCompletionUndispatched()
                    if (state is FailedCompletion) {
                        throw state.cause
                    }
                    // A finished state is unwrapped into the plain value the caller receives.
                    outcome = JobStates.unboxState(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun getOrThrow(result: ReadableState<*>): Any? {
            return result.run {
                // A failed result throws its error; the cast means an error that is not a
                // Throwable ends in a ClassCastException instead.
                if (!this.isSuccess()) {
                    throw this.getError() as Throwable
                }
                result.getValue()
            }
        }

        @JvmStatic
        fun getKeyId(event: KeyEvent): Long {
            // The ID depends only on the key code, so the down and up events of one key map to the
            // same ID.
            val keyCode = event.keyCode
            return Dimension.keyOf(keyCode)
        }

        /**
         * Maps the key event action: down gives 2, up gives 1, anything else 0.
         */
        @JvmStatic
        fun getKeyActionType(event: KeyEvent): Int {
            // For example, an action of 2 (neither down nor up) falls to the else branch and gives
            // 0.
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun getSuccessValue(result: ReadableState<*>): Any? {
            // A failure and a success that holds null both give null, so callers cannot tell them
            // apart here.
            return if (result.isSuccess()) result.getValue() else null
        }

        /** The same for a value read as Any: one that is not a Result (the tree's location flows give plain fixes) is its own. */
        @JvmStatic
        fun getSuccessValue(value: Any?): Any? =
            if (value is com.github.michaelbull.result.Result<*, *>) getSuccessValue(value) else value

        @JvmStatic
        fun setErrorText(view: TextInputLayout, text: String?) {
            // Null or empty text is assigned as is, without a span, so nothing is styled.
            if (text.isNullOrEmpty()) {
                view.error = text
            } else {
                val spannableString = SpannableString(text)
                // The styled span covers the whole text, from 0 to its length; the
                // exclusive-exclusive flag keeps text inserted at either edge outside the span.
                spannableString.setSpan(
                    StyledSpan(
                        FontLoader.load(
                            view.context,
                            2131296256
                        ), Typeface.BOLD
                    ), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.error = spannableString
            }
        }

        @JvmStatic
        fun createViewModel(
            modelClass: Class<*>,
            viewModelStoreOwner: o0_2,
            factory: Congestion?,
            extras: CreationExtras,
            composer: Composer
        ): i0_2 {
            // The fixed group key marks this call site; the endGroup below must balance it, or the
            // composer's group structure breaks.
            composer.startReplaceableGroup(-1566358618)
            // A null key is passed, so the lookup always uses the default key built from the class
            // name.
            val viewModel = resolveViewModel(viewModelStoreOwner, K_2.a(modelClass), null, factory, extras)
            composer.endGroup(false)
            return viewModel
        }

        @JvmStatic
        fun resolveViewModel(
            owner: o0_2,
            modelClass: kotlin.reflect.KClass<*>,
            key: String?,
            factory: k0_2?,
            extras: CreationExtras
        ): i0_2 {
            // An explicit factory comes first; without one, an owner of type k_2 supplies the
            // factory from f(); the remaining branch falls back to
            // DefaultViewModelFactory.instance and EmptyViewModelExtras.instance.
            val provider = if (factory != null) {
                ConfirmTextWatcher(owner.i(), factory, extras)
            } else if (owner is k_2) {
                ConfirmTextWatcher(
                    owner.i(),
                    owner.f(),
                    extras,
                )
            } else ConfirmTextWatcher(
                owner.i(),
                if (owner is k_2) owner.f() else DefaultViewModelFactory.instance,
                if (owner is k_2) owner.g() else EmptyViewModelExtras.instance
            )
            // With a key, the view model is stored and found under that exact key.
            return if (key != null) {
                (provider.impl as ViewModelProviderImpl).getViewModel(modelClass, key)
            } else {
                // Without a key, a class whose e() gives, say, "a.b.Model" is stored under
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.Model"; a null e() throws.
                val className = modelClass.e()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                (provider.impl as ViewModelProviderImpl).getViewModel(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className
                )
            }
        }

        @JvmStatic
        fun getFailureOrNull(result: ReadableState<*>): Any? {
            // Mirrors getSuccessValue: a success gives null here, and a failure gives its error.
            return if (result.isFailure()) result.getError() else null
        }

        @JvmStatic
        fun rememberViewModelStore(composer: Composer): LimitedInsets {
            // The replace group wraps both reads of the composition local, so they stay tied to
            // this call site.
            composer.startReplaceGroup(-441552918)
            val holder = InsetsHolderAccess.current(composer)
            val otherHolder = InsetsHolderAccess.current(composer)
            // The union takes the primary insets of the first read and the secondary insets of the
            // second; both reads use the same composer.
            val union = UnionInsets(holder.primaryInsets, otherHolder.secondaryInsets)
            // The union is then limited to InsetsSides.combinedSides before it is returned.
            val insets = LimitedInsets(union, InsetsSides.combinedSides)
            composer.endGroup(false)
            return insets
        }

        @JvmStatic
        fun rememberFocusState(focusRequester: InteractionSource, composer: Composer, changed: Int): MutableState<Boolean> {
            // On first composition the slot holds the empty sentinel, so the Boolean state is
            // created once with false and reused on later recompositions.
            var rememberedState = composer.rememberedValue()
            val empty = ComposerDefaults.empty
            if (rememberedState === empty) {
                rememberedState = Effects.mutableStateOf(false, EmptyState.defaultPolicy)
                composer.updateRememberedValue(rememberedState)
            }
            @Suppress("UNCHECKED_CAST")
            val state = rememberedState as MutableState<Boolean>
            // The two low slot bits of changed describe focusRequester. Slot 0 gives 0 xor 6 = 6 >
            // 4, so the composer is asked; slot 2 gives 4, which is taken as unchanged; slot 4 is
            // taken as changed.
            val invalid = ((changed and 0xe xor 6) > 4 && composer.changed(focusRequester)) || (changed and 6) == 4
            var effect = composer.rememberedValue()
            // The effect lambda is rebuilt only when focusRequester changed or none is remembered
            // yet, so it always captures the current source and the same state.
            if (invalid || effect === empty) {
                effect = FocusEffectLambda(focusRequester, state, null)
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(focusRequester, effect as Function2<Any?, Any?, Any?>, composer)
            return state
        }

        @JvmStatic
        fun getAnonymousDeviceId(context: Context): String {
            // Double-checked: the unlocked read skips the lock once an ID exists, and the same
            // read under the lock stops two threads from both creating one.
            if (AppEventsState.getAnonymousDeviceGuid() == null) {
                synchronized(AppEventsState.getLock()) {
                    if (AppEventsState.getAnonymousDeviceGuid() == null) {
                        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences", 0
                        )
                        // Any ID stored before is read first, so a known ID survives a process
                        // restart.
                        val string: String? = sharedPreferences.getString("anonymousAppDeviceGUID", null)
                        // While the crash reporter flags AppEventsState, the assignment is
                        // skipped, and the ID may stay null.
                        if (!CrashReporter.isObjectCrashing(AppEventsState::class.java)) {
                            try {
                                AppEventsState.anonymousDeviceGuid = string
                            } catch (th2: Throwable) {
                                CrashReporter.handleThrowable(th2, AppEventsState::class.java)
                            }
                        }
                        // Only when no stored ID was found and set is a new one generated.
                        if (AppEventsState.getAnonymousDeviceGuid() == null) {
                            val stringBuilder: java.lang.StringBuilder = StringBuilder("XZ")
                            val uuid: UUID = UUID.randomUUID()
                            // Inserting the UUID at index 0 puts it before the suffix, giving for
                            // example "<uuid>XZ".
                            stringBuilder.insert(0, uuid)
                            val stringBuilder2: String = stringBuilder.toString()
                            if (!CrashReporter.isObjectCrashing(AppEventsState::class.java)) {
                                try {
                                    AppEventsState.anonymousDeviceGuid = stringBuilder2
                                } catch (th3: Throwable) {
                                    CrashReporter.handleThrowable(th3, AppEventsState::class.java)
                                }
                            }
                            // The value written is the one read back from AppEventsState; apply()
                            // stores it asynchronously.
                            sharedPreferences.edit()
                                .putString("anonymousAppDeviceGUID", AppEventsState.getAnonymousDeviceGuid()).apply()
                        }
                    }
                }
            }
            // If the crash guard skipped both assignments, the ID is still null and checkNotNull
            // throws IllegalStateException.
            return checkNotNull(AppEventsState.getAnonymousDeviceGuid())
        }

        @JvmStatic
        fun calculateNextRunTime(
            isBackedOff: Boolean,
            runAttemptCount: Int,
            backoffPolicy: BackoffPolicy,
            backoffDelay: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long
        ): Long {
            // Long.MAX_VALUE is the result when no branch sets a time, for example a one-time item
            // whose lastEnqueueTime is -1.
            var c = java.lang.Long.MAX_VALUE
            // An override applies only to periodic work; for other work it is ignored and the
            // normal rules below apply.
            if (nextScheduleTimeOverride != java.lang.Long.MAX_VALUE && isPeriodic) {
                if (periodCount != 0) {
                    // An overridden periodic run starts no sooner than 15 minutes after the last enqueue.
                    val earliestRunTime: Long = 900000L + lastEnqueueTime
                    // For example, with lastEnqueueTime 1000000 and an override of 1500000, the
                    // earliest time 1900000 is later, so 1900000 is returned.
                    if (nextScheduleTimeOverride < earliestRunTime) {
                        return earliestRunTime
                    }
                }
                return nextScheduleTimeOverride
            }
            if (isBackedOff) {
                // Linear backoff with delay 10000 and 3 attempts gives 30000; exponential gives
                // 10000 × 2^(3−1) = 40000. Either delay is capped at 18000000 before
                // lastEnqueueTime is added.
                c = Ranges.atMost(
                    if (backoffPolicy == BackoffPolicy.LINEAR) runAttemptCount * backoffDelay
                    else Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong(),
                    18000000L
                ) + lastEnqueueTime
            } else if (isPeriodic) {
                // The first period starts after the initial delay; every later period starts one
                // interval after the last enqueue.
                val firstRunInWindowMillis: Long = if (periodCount == 0) {
                    lastEnqueueTime + initialDelay
                } else {
                    lastEnqueueTime + intervalDuration
                }
                // Only the first period is moved to the start of its flex window: an interval of
                // 60000 and a flex of 20000 add 40000 to the window start.
                c = if (flexDuration != intervalDuration && periodCount == 0) {
                    intervalDuration - flexDuration + firstRunInWindowMillis
                } else {
                    firstRunInWindowMillis
                }
            } else if (lastEnqueueTime != -1L) {
                c = lastEnqueueTime + initialDelay
            }
            return c
        }

        /**
         * Converts a [Drawable] to a [Bitmap] scaled to [bounds] with [scaleSource].
         * A [BitmapDrawable] whose bitmap already has the wanted config is returned directly
         * when [skipDrawing] is set or when no scaling is needed; otherwise the drawable is
         * drawn on a new bitmap.
         */
        @JvmStatic
        fun toBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            bounds: ImageSize,
            scaleSource: ScaleMode,
            skipDrawing: Boolean
        ): Bitmap {
            // Fast path: an existing bitmap is reused when its config already matches the target
            // config.
            if (drawable is BitmapDrawable) {
                val source = drawable.bitmap
                // A null or hardware config is replaced by ARGB_8888 when comparing, the same as
                // in the createBitmap call below.
                if (source.config == (if (config != null && !BitmapMath.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
                    // With skipDrawing set, a matching bitmap is returned whatever its size.
                    if (skipDrawing) {
                        return source
                    }
                    val original = ImageSize.ORIGINAL
                    // A multiplier of exactly 1.0 means the source already has the wanted size;
                    // ImageSize.ORIGINAL measures the source against its own size.
                    if (BitmapMath.computeSizeMultiplier(
                            source.width,
                            source.height,
                            if (bounds == original) source.width else BitmapSizes.toPx(bounds.width, scaleSource),
                            if (bounds == original) source.height else BitmapSizes.toPx(bounds.height, scaleSource),
                            scaleSource
                        ) == 1.0
                    ) {
                        return source
                    }
                }
            }

            // mutate() keeps the setBounds calls below from changing state the drawable shares
            // with other drawables.
            val mutated = drawable.mutate()
            // A missing size, such as a drawable that reports zero or a negative intrinsic size,
            // falls back to 512 pixels on that side.
            val intrinsicWidth = ((mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth).takeIf { it > 0 } ?: 512
            val intrinsicHeight = ((mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight).takeIf { it > 0 }
                ?: 512
            val original = ImageSize.ORIGINAL
            // The target width is the intrinsic width for ORIGINAL; otherwise it is the requested
            // width in pixels for the scale mode.
            val DstWidth = if (bounds == original) intrinsicWidth
            else BitmapSizes.toPx(bounds.width, scaleSource)
            val scale = BitmapMath.computeSizeMultiplier(
                intrinsicWidth,
                intrinsicHeight,
                DstWidth,
                if (bounds == original) intrinsicHeight
                else BitmapSizes.toPx(bounds.height, scaleSource),
                scaleSource
            )
            // Both sides use one multiplier, so the aspect ratio is kept: 300×200 with 0.5 gives
            // 150×100.
            val width = Rounding.round(intrinsicWidth * (scale))
            val height = Rounding.round((scale) * (intrinsicHeight))
            val bitmap = Bitmap.createBitmap(
                width, height,
                if (config == null || BitmapMath.isHardware(config)) Bitmap.Config.ARGB_8888 else config
            )
            // The current bounds are saved, so the drawable can be left as the caller passed it.
            val oldBounds = mutated.bounds
            val oldLeft = oldBounds.left
            val oldTop = oldBounds.top
            val oldRight = oldBounds.right
            val oldBottom = oldBounds.bottom
            // Sets the bounds of the drawable to the scaled bitmap size
            // We can then use the draw() method to render our bitmap with the scaled size
            mutated.setBounds(0, 0, width, height)
            mutated.draw(Canvas(bitmap))
            // Replaces the bounds with the ones coming from the drawable passed in to leave
            // the drawable in the same state as the one received by this method.
            mutated.setBounds(oldLeft, oldTop, oldRight, oldBottom)
            return bitmap
        }

        /**
         * Escape bytes in the style of C++ string literals. Bytes not in the ASCII printable
         * set (32..126) are encoded in octal.
         */
        @JvmStatic
        fun escapeBytes(bytes: com.google.crypto.tink.shaded.protobuf.i_2): String {
            // The size is only a starting capacity; escaped bytes grow the builder further.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val value = bytes.a(i)
                when (value.toInt()) {
                    // Quote, apostrophe and backslash come first, so they are escaped even though
                    // they lie in the printable range.
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Other printable ASCII values, from 32 to 126, are copied as single
                        // characters.
                        if (value.toInt() in 32..126) {
                            builder.append(value.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // Three octal digits from the low eight bits: 27 gives \033, and a
                            // byte of 200 (or −56 as a signed byte) gives \310.
                            builder.append(((value.toInt() ushr 6 and 3) + 48).toChar())
                            builder.append(((value.toInt() ushr 3 and 7) + 48).toChar())
                            builder.append(((value.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Decodes every name and value of [parameters] into new parameters.
         */
        @JvmStatic
        fun toEncodedMap(parameters: QueryValues): QueryParameters {
            // A fresh builder collects the decoded pairs; the input parameters are not changed.
            val builder = ParameterBuilders.newBuilder()
            for (name in parameters.names()) {
                // Names and values are decoded with different flag arguments, so one raw string
                // may decode differently as a name than as a value.
                val decodedName: String =
                    UrlCodec.decodeQueryComponent(name, 0, 0, false, 15)
                // A name with no values gets an empty list and is still added, so it stays in the
                // result.
                val values = parameters.getAll(name).orEmpty().map {
                    UrlCodec.decodeQueryComponent(it, 0, 0, true, 11)
                }
                builder.appendAll(decodedName, values)
            }

            // The collected map of name to value lists is wrapped as the returned parameters.
            @Suppress("UNCHECKED_CAST")
            return FolderStateContinuation(builder.values as Map<String, List<String>>)
        }

        @JvmStatic
        fun borderStroke(width: Float, color: Long): BorderStroke {
            // Wraps the color in a SolidColor, so the stroke is painted in that single color.
            return BorderStroke(width, SolidColor(color))
        }

        @JvmStatic
        fun density(value: Float): DensityImpl {
            // The second argument is always 1.0f; only the first comes from the caller.
            return DensityImpl(value, 1.0f)
        }

        /**
         * Horizontal pager with its generated change flags ([changed], [changed1]) and
         * default-argument mask ([defaultMask]).
         */
        @JvmStatic
        fun pager(
            state: PagerState,
            modifier: Modifier,
            contentPadding: PaddingValues,
            pageSize: PageSize,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            verticalAlignment: VerticalAlignment,
            flingBehavior: SnapFlingBehavior,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            key: Function1<Any?, Any?>?,
            pageNestedScrollConnection: NestedScrollConnection,
            snapPosition: SnapPosition,
            pageContent: ComposableLambda,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaultMask: Int
        ) {
            // Every path, skipped or not, reaches endRestartGroup below, which keeps the restart
            // group balanced.
            composer.startRestartGroup(1870896258)
            // When the caller left the state slot at 0, the composer decides: changed sets 4 and
            // unchanged sets 2; a nonzero slot is kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(state)) 4 else 2) or changed else changed
            val modifierDefault = 2 and defaultMask
            var currentModifier = modifier
            // A parameter covered by defaultMask gets its slot filled without asking the composer,
            // because its value is computed below.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val paddingDefault = defaultMask and 4
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            var flags = dirty or 0xc00
            val pageCountDefault = 0x10 and defaultMask
            if (pageCountDefault != 0) {
                flags = dirty or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.changedInt(beyondViewportPageCount)) 16384 else 8192)
            }
            val spacingDefault = 0x20 and defaultMask
            if (spacingDefault != 0) {
                flags = flags or 0x30000
            } else if ((changed and 0x30000) == 0) {
                flags = flags or (if (composer.changedFloat(pageSpacing)) 131072 else 65536)
            }
            val alignmentDefault = defaultMask and 0x40
            if (alignmentDefault != 0) {
                flags = flags or 0x180000
            } else if ((changed and 0x180000) == 0) {
                flags = flags or (if (composer.changed(verticalAlignment)) 1048576 else 524288)
            }
            // This slot is always set when the caller left it at 0; no comparison is made for it.
            if ((changed and 0xc00000) == 0) {
                flags = flags or 0x400000
            }
            val scrollDefault = 0x100 and defaultMask
            if (scrollDefault != 0) {
                flags = flags or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                flags = flags or (if (composer.changedBoolean(userScrollEnabled)) 67108864 else 33554432)
            }
            val allFlags = flags or 0x30000000
            // The same slot rule is applied to the second flag word; pageContent is compared by
            // instance.
            var flags1 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
            if ((changed1 and 0xc00) == 0) {
                flags1 = flags1 or (if (composer.changedInstance(pageContent)) 2048 else 1024)
            }
            var currentPageCount = beyondViewportPageCount
            var currentSpacing = pageSpacing
            var currentUserScroll = userScrollEnabled
            var currentReverse = reverseLayout
            val currentPageSize: PageSize
            val currentAlignment: VerticalAlignment
            val currentKey: Function1<Any?, Any?>?
            val currentNestedScroll: NestedScrollConnection
            val currentSnapPosition: SnapPosition
            val currentFling: SnapFlingBehavior
            // The body is skipped only when every checked slot reports no change and the composer
            // allows skipping; the given values are then kept for the restart lambda.
            if ((allFlags and 0x12492493) == 306783378 && (flags1 and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentPageSize = pageSize
                currentAlignment = verticalAlignment
                currentKey = key
                currentNestedScroll = pageNestedScrollConnection
                currentSnapPosition = snapPosition
                currentFling = flingBehavior
            } else {
                composer.startDefaults()
                val resolvedFlags: Int
                val resolvedFlags1: Int
                // Bit 0 of changed together with valid defaults means defaults were already
                // applied, so the given values are used as they are.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedFlags = allFlags and 0xfe3fffff.toInt()
                    resolvedFlags1 = flags1 and 0x70.inv()
                    currentPageSize = pageSize
                    currentAlignment = verticalAlignment
                    currentFling = flingBehavior
                    currentKey = key
                    currentNestedScroll = pageNestedScrollConnection
                    currentSnapPosition = snapPosition
                } else {
                    // Each parameter covered by defaultMask takes its default value here; the
                    // others keep the caller's value.
                    currentModifier = if (modifierDefault != 0) ModifierCompanion.instance else currentModifier
                    if (paddingDefault != 0) {
                        val zero = 0f
                        currentPadding = PaddingValuesImpl(zero, zero, zero, zero)
                    }
                    currentPageSize = PageSize.Fill
                    currentPageCount = if (pageCountDefault != 0) 0 else currentPageCount
                    currentSpacing = if (spacingDefault != 0) 0f else currentSpacing
                    currentAlignment = if (alignmentDefault != 0) Alignment.centerVertically else verticalAlignment
                    val flingFlags = allFlags and 0xe or 0x30000
                    val snapDistance = PagerSnapDistance()
                    // The decay spec is remembered inside this composition, so the comparison
                    // below does not see a new object on each pass.
                    val decayAnimationSpec = SplineDecay.rememberSplineBasedDecay(composer)
                    val springSpec = AnimationSpecs.spring(0.0f, 400.0f, 1f, 1)
                    val density = composer.consume(CompositionLocals.localDensity) as Density
                    val layoutDirection = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirection
                    // The remembered fling behavior is rebuilt when the state, decay spec, spring
                    // spec, snap distance, density or layout direction changes.
                    val flingInvalid = (((flingFlags and 0xe xor 6) > 4 && composer.changed(state)) || (flingFlags and 6) == 4) or
                        composer.changed(decayAnimationSpec) or composer.changed(springSpec) or composer.changed(snapDistance) or
                        composer.changed(density) or composer.changed(layoutDirection)
                    var rememberedFling = composer.rememberedValue()
                    val empty = ComposerDefaults.empty
                    // A new SnapFlingBehavior is also built on first composition, when the slot
                    // still holds the empty sentinel.
                    if (flingInvalid || rememberedFling === empty) {
                        val snapLayoutInfo = PagerSnapLayoutInfo(state, layoutDirection, 0.5f)
                        val snapLambda = PagerLambda(state, snapLayoutInfo, snapDistance, 4)
                        val behavior = SnapFlingBehavior(snapLambda, decayAnimationSpec, springSpec)
                        composer.updateRememberedValue(behavior)
                        rememberedFling = behavior
                    }
                    currentFling = rememberedFling as SnapFlingBehavior
                    resolvedFlags = 0xfe3fffff.toInt() and allFlags
                    currentUserScroll = if (scrollDefault != 0) true else currentUserScroll
                    val connectionFlags = allFlags and 0xe or 0x1b0
                    // The nested scroll connection is rebuilt only when the pager state changed,
                    // with the same slot test as for the fling behavior.
                    val stateChanged = ((connectionFlags and 0xe xor 6) > 4 && composer.changed(state)) || (connectionFlags and 6) == 4
                    var rememberedConnection = composer.rememberedValue()
                    if (stateChanged || rememberedConnection === empty) {
                        rememberedConnection = PagerNestedScrollConnection(state)
                        composer.updateRememberedValue(rememberedConnection)
                    }
                    resolvedFlags1 = flags1 and 0x70.inv()
                    currentSnapPosition = SnapPosition.Start
                    currentNestedScroll = rememberedConnection as PagerNestedScrollConnection
                    currentKey = null
                    currentReverse = false
                }
                composer.endDefaults()
                // The resolved slots are moved by shifts and masks into the positions that
                // PagerLayout.pager expects for its own parameter order.
                val shiftedFlags = resolvedFlags shl 9
                val shiftedFlags1 = resolvedFlags1 shl 6
                PagerLayout.pager(
                    currentModifier, state, currentPadding, currentReverse, currentFling, currentUserScroll,
                    currentPageCount, currentSpacing, currentPageSize, currentNestedScroll, currentKey,
                    currentAlignment, currentSnapPosition, pageContent, composer,
                    (resolvedFlags shr 3 and 0xe) or 0x6000 or (resolvedFlags shl 3 and 0x70) or (resolvedFlags and 0x380) or
                        (resolvedFlags shr 18 and 0x1c00) or (resolvedFlags shr 6 and 0x380000) or
                        (0x1c00000 and shiftedFlags) or (shiftedFlags and 0xe000000) or (resolvedFlags shl 18 and 0x70000000),
                    (resolvedFlags shr 9 and 0x1c00) or ((resolvedFlags1 shl 3 and 0x70) or 0x180) or
                        (0xe000 and shiftedFlags1) or (shiftedFlags1 and 0x70000)
                )
            }
            // A null scope means nothing can request a restart, so no restart lambda is attached.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // A restart runs this function again with the resolved values and the original
                // flags and default mask.
                scope.updateScope = PagerRestartLambda(
                    state, currentModifier, currentPadding, currentPageSize, currentPageCount, currentSpacing,
                    currentAlignment, currentFling, currentUserScroll, currentReverse, currentKey,
                    currentNestedScroll, currentSnapPosition, pageContent, changed, changed1, defaultMask
                )
            }
        }
    }
}
