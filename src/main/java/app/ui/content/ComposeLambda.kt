/*
 * Draws one of many small UI bodies from a single invoke, chosen by an integer kind fixed at
 * construction, using the captured value that kind expects. Each branch casts composerArg to
 * n0.p_2 and changedArg to an Int, then casts captured and sometimes receiver to its own types.
 * Most branches first test bits of changed together with composer.x(); when the test holds they
 * run only composer.K(), otherwise they emit their content. Some branches nest another body
 * wrapped by v0.b.c, built from this class or from ComposeContent with a different kind; kind 14
 * passes the snackbar it receives to kind 13. Every branch returns Unit.
 */
package app.ui.content

import app.access.RoleGate
import app.navigation.ActionAdapter
import app.actionconfig.ActionConfigs
import app.comments.CommentsState
import app.connection.ConnectionStateLocals
import app.details.LabeledText
import app.difficulty.DifficultyLabels
import com.cyralor.app.ui.home.ConnectionStateMapping
import app.offline3.ConnectionState
import app.search.SearchQuery
import app.sync.action.ActionType
import app.trail.DynamicValue
import app.trail.RecentReview
import app.trail.StaticValue
import app.trail.StatusColors
import app.trail.TrailGuide2
import app.trail.TrailSummary
import app.trail.ValueFinder
import app.ui.actions.ActionComposables
import app.ui.actions.ActionHeader
import app.ui.common2.UiHelpers
import app.ui.guide.TrailGuideViews
import app.ui.header.SectionHeader
import app.ui.labels.LabeledValue
import app.ui.theme.AppColors
import com.cyralor.app.ui.folder.comments.CommentsSingletons
import com.cyralor.app.ui.home.HomeCallbacks
import com.cyralor.app.ui.offline.upgrade.UpgradeCallbackRouter
import folder.entities.FolderEntry
import folder.entities.FolderRole
import app.ui.graphics.D3_2
import app.ui.graphics.M3_2
import app.ui.graphics.P3_2
import app.ui.graphics.S4_2
import app.ui.graphics.X3_2
import app.ui.graphics.h4_2
import app.ui.graphics.j4_2
import app.ui.graphics.k4
import app.ui.graphics.k5_2
import app.ui.graphics.m5_2
import app.ui.graphics.n5_2
import help.HelpCategory
import help.HelpState
import n0.*
import i1.*
import app.ui.graphics.*

/**
 * Composable content lambdas that share one class: [kind] selects the body,
 * [captured] holds the value the body works on.
 */
class ComposeLambda : Je.c_2<Any?, Any?, Any?, Any?> {
    // Selects the branch of invoke. Values 0 through 15 each have their own body. Any other value,
    // including negatives, falls to the else branch, which expects a FolderEntry.
    @JvmField
    val kind: Int

    // The value the chosen branch casts and draws from, so its required type depends on kind.
    // Examples are LabeledText for 0, LegendLocation? for 1, TrailSummary for 2, Function0 for 3
    // and 9, and FolderRole for 8. A mismatch surfaces only as a cast failure when invoke runs.
    // Only kind 1's cast admits null.
    @JvmField
    val captured: Any?

    constructor(role: FolderRole) {
        // Fixes kind to 8, the branch that casts captured back to FolderRole and hands it to
        // RoleGate.requireRole with FolderRole.EDITOR.
        kind = 8
        ActionType.SHARE_LIST
        captured = role
    }

    // Nothing checks that kind matches the type of captured, so callers must pair them the way the
    // branches below expect.
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    // receiver is read only by kinds 7, 10, 11, 12 and 14. In every branch composerArg must be an
    // n0.p_2 and changedArg a Number, otherwise the casts throw.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Compared by identity with composer.G() results in kinds 1 and 14. When they match, a new
        // value is built and stored with composer.a0.
        val empty = n0.l_2.a
        // Starting value of the modifier chains in kinds 1, 3, 8, 9, 10 and 15 and in the else
        // branch.
        val modifier = A0.o.a
        val captured = this.captured
        when (kind) {
            0 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                // Worked example: changed 16 gives 16 and 0x11 = 16, so if composer.x() also
                // returns true only composer.K() runs. With changed 17 or 0 the test fails and the
                // text is built. The same test guards kinds 0 to 6, 8, 9, 13, 15 and the else
                // branch.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val annotated = i1.c_2()
                    val value = captured as LabeledText
                    // A value-only entry skips the name prefix. Otherwise the name is split on
                    // hyphens, each piece is passed through Cc.d_2(7), and the results are joined
                    // with single spaces and followed by ": ". For example, "trail-length" becomes
                    // two transformed pieces separated by one space.
                    if (!value.valueOnly) {
                        // The value returned by annotated.e is handed back to annotated.d in the
                        // finally block, so the two name appends sit between those two calls.
                        val start = annotated.e(
                            i1.B_2(
                                0L, 0L, n1.x_2.u, null, null, null, null, 0L, null, null, null, 0L,
                                null, null, 65531
                            )
                        )
                        // The finally block makes annotated.d(start) run even if the split, the
                        // transform or an append throws.
                        try {
                            annotated.c(
                                value.name.split("-")
                                    .joinToString(" ", transform = Cc.d_2(7) as (String) -> CharSequence)
                            )
                            annotated.c(": ")
                        } finally {
                            annotated.d(start)
                        }
                    }
                    // The value is appended in both cases, so a value-only entry shows just
                    // value.value.
                    annotated.c(value.value)
                    S4_2.c(
                        annotated.f(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        null, composer, 0, 0, 262142
                    )
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // Read once per composition and given to G4.q_2 together with the formatted
                    // text to build the click handler.
                    val clipboard = composer.k(a1.i0_2.d) as a1.g0_2
                    // A null location takes the else branch, which shows a fixed "Current location
                    // unavailable" text with no handler.
                    val legendLocation = captured as LegendLocation?
                    if (legendLocation != null) {
                        composer.Q(-876455002)
                        // These four values become the format arguments of the current_location
                        // string, in this order. The resource's placeholders must therefore expect
                        // latitude, longitude, altitude and accuracy in that sequence.
                        val args = arrayOf<Any?>(
                            legendLocation.latitude,
                            legendLocation.longitude,
                            legendLocation.altitude,
                            legendLocation.accuracy
                        )
                        val value = ag.k_2.S(composer)
                            .getString(com.cyralor.app.R.string.current_location, *args)
                        val style = (composer.k(n5_2.a) as m5_2).n
                        composer.Q(-2106468851)
                        // A.a_2.i creates a new source only when composer.G() returns the empty
                        // marker; otherwise the stored one is reused. Unlike onCopy, it is never
                        // rebuilt when the location changes.
                        val rememberedSource = composer.G()
                        val interactionSource =
                            (if (rememberedSource === empty) A.a_2.i(composer) else rememberedSource) as R.k_2
                        composer.p(false)
                        composer.Q(-2106465075)
                        // Uses or, not ||, so both composer.h(clipboard) and composer.f(value) are
                        // evaluated on every pass. If either reports true, or nothing is stored
                        // yet, a new handler is built, so a changed location string gets a fresh
                        // copy action.
                        val invalid = composer.h(clipboard) or composer.f(value)
                        var onCopy = composer.G()
                        if (invalid || onCopy === empty) {
                            onCopy = G4.q_2(2, clipboard, value)
                            composer.a0(onCopy)
                        }
                        val onClick = onCopy as Function0<*>
                        composer.p(false)
                        // onClick and the interaction source go into the innermost modifier call
                        // around the base modifier. Both branches use the same typography field n
                        // and the argument t1.i_2(3).
                        S4_2.b(
                            value,
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.a_2.d(
                                        modifier, interactionSource, null, false, null, onClick, 28
                                    ),
                                    0.0f, 16f, 1
                                ),
                                1.0f
                            ),
                            0L, 0L, null, null, null, 0L, null, t1.i_2(3), 0L, 0, false, 0, 0, null, style, composer,
                            0, 0, 65020
                        )
                        composer.p(false)
                    } else {
                        composer.Q(-875681521)
                        val style = (composer.k(n5_2.a) as m5_2).n
                        S4_2.b(
                            "Current location unavailable",
                            androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 16f, 1), 0L, 0L, null, null, null,
                            0L, null, t1.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65020
                        )
                        composer.p(false)
                    }
                }
                return Unit
            }

            2 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val trailSummary = captured as TrailSummary
                    val status = trailSummary.status
                    composer.Q(-1620263960)
                    // The status row appears only when status is non-null. A status string that
                    // ValueFinder.findByValue does not recognise still shows, coloured with
                    // AppColors.statusUnknown.
                    if (status != null) {
                        val trailStatus = ValueFinder.findByValue(status)
                        LabeledValue.show(
                            "Last Known Status", status,
                            if (trailStatus != null) StatusColors.colorFor(trailStatus) else AppColors.statusUnknown,
                            null, null, composer, 6, 24
                        )
                    }
                    // Each composer.Q in this branch has one composer.p(false) on every path,
                    // including the throwing one.
                    composer.p(false)
                    val callbacks = trailSummary.callbacks
                    // The difficulty rows depend on the runtime type of callbacks. DynamicValue
                    // gives two rows (mandatory and optional), StaticValue gives one row, null
                    // gives none, and any other type throws.
                    if (callbacks is DynamicValue) {
                        composer.Q(1311710428)
                        val mandatory = DifficultyLabels.labelFor(callbacks, callbacks.mandatory)
                        val optional = DifficultyLabels.labelFor(callbacks, callbacks.optional)
                        LabeledValue.show("Difficulty - Mandatory", mandatory.text, mandatory.color, null, null, composer, 6, 24)
                        LabeledValue.show("Difficulty - Optional", optional.text, optional.color, null, null, composer, 6, 24)
                        composer.p(false)
                    } else if (callbacks is StaticValue) {
                        composer.Q(1312251626)
                        val staticValue = DifficultyLabels.labelFor(callbacks, callbacks.value)
                        LabeledValue.show("Difficulty", staticValue.text, staticValue.color, null, null, composer, 6, 24)
                        composer.p(false)
                    } else {
                        if (callbacks != null) {
                            composer.Q(-1620256813)
                            composer.p(false)
                            // Reached only when callbacks is neither DynamicValue, StaticValue nor
                            // null. composer.p(false) runs before we.q_2(0) is thrown.
                            throw we.q_2(0)
                        }
                        composer.Q(-1620229140)
                        composer.p(false)
                    }
                }
                return Unit
            }

            3 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // captured is cast to Function0 and becomes the handler in the modifier around
                    // the baseline_share_24 drawable, sized with 38f. Null or another type fails
                    // the cast here.
                    Wc.c_2.f(
                        a6.a_2.A(com.cyralor.app.R.drawable.baseline_share_24, 0, composer), null,
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.c_2.e(modifier, 38f),
                            false, null, captured as Function0<*>, 7
                        ),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                }
                return Unit
            }

            4 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // The whole card comes from TrailGuideViews; this branch adds only the skip
                    // test and a changed value of 0.
                    TrailGuideViews.TrailGuideCard(captured as TrailGuide2, composer, 0)
                }
                return Unit
            }

            5 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // category!! throws NullPointerException when the HelpState has no category.
                    // Kind 6 shows the same header directly from a HelpCategory.
                    SectionHeader.show((captured as HelpState).category!!.name, composer, 0)
                }
                return Unit
            }

            6 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    SectionHeader.show((captured as HelpCategory).name, composer, 0)
                }
                return Unit
            }

            7 -> {
                val scrollBehavior = receiver as k5_2
                val composer = composerArg as n0.p_2
                var changed = (changedArg as Number).toInt()
                // When bits 2 and 4 of changed are both clear, one of them is filled in from
                // composer.f(scrollBehavior): 4 if it reports true, else 2. Example: changed 16
                // becomes 20 or 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scrollBehavior)) 4 else 2
                }
                // With mask 0x13 the skip needs exactly 18. Changed 16 plus the 2 from above gives
                // 18 and may skip, while 20 always draws.
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // The first slot nests ComposeContent kind 8 over the CommentsState. The flags
                    // shift changed left by 21 and keep only 0x1c00000, which moves bits 1 to 3 up
                    // to bits 22 to 24, then add 0x186. For example, changed 18 keeps only its 2
                    // bit, giving 0x400000 and flags 0x400186.
                    h0.p_2.b(
                        v0.b.c(605589089, composer, ComposeContent(captured as CommentsState, 8)), null,
                        CommentsSingletons.navigationIcon, null, 0.0f, null, null, scrollBehavior, composer,
                        ((changed shl 21) and 0x1c00000) or 0x186, 122
                    )
                }
                return Unit
            }

            8 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // The row modifier applies 1.0f and then 48f to the base modifier. S.m_2.f and
                    // A0.b.w then go into the measure policy.
                    val rowModifier = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 48f, 0.0f, 2
                    )
                    val arrangement = S.m_2.f
                    val alignment = A0.b.w
                    val actionType = ActionType.ADD_TRAILS
                    val measurePolicy = S.u0_2.b(arrangement, alignment, composer, 54)
                    // Kind 9 repeats this sequence verbatim: key hash, local map and materialized
                    // modifier, then composer.U, create or reuse, and the n0.d_2.U setters. Both
                    // copies must stay in the same order.
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = A0.a_2.d(rowModifier, composer)
                    val factory = Z0.j_2.b
                    composer.U()
                    // composer.O selects composer.l(factory) over composer.d0(). The key hash is
                    // written through A.a_2.s when O is true or when composer.G() differs from it.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setKeyHash = Z0.j_2.g
                    if (composer.O || composer.G() != keyHash) {
                        A.a_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    ActionHeader.show(
                        actionType, null, null,
                        v0.b.c(-456844099, composer, com.cyralor.app.ui.folder.details.DetailsTabLambdas(5)), composer, 3072
                    )
                    // The p(false) below pairs with this Q. The following p(true) pairs with the
                    // composer.U that began the row, as kind 9 also ends.
                    composer.Q(1930314352)
                    val config = ActionConfigs.resolve(ActionConfigs.DEFAULT, composer)
                    val editor = FolderRole.EDITOR
                    val content = v0.b.c(1656428466, composer, ComposeContent(config, 10))
                    // The gated content is ComposeContent kind 10 over the resolved default
                    // ActionConfigs. Whether it appears for the captured role is decided by
                    // RoleGate.requireRole against FolderRole.EDITOR.
                    RoleGate.requireRole(captured as FolderRole, editor, content, composer, 432)
                    composer.p(false)
                    composer.p(true)
                }
                return Unit
            }

            9 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // The box modifier chain uses 32f, the shape Y.g_2.a, and colours p and s read
                    // through app.ui.graphics.Z_2.a. A 1f value and the same shape go to
                    // P7.u0_2.p, and captured becomes the Function0 handler.
                    val sized = androidx.compose.foundation.layout.c_2.m(modifier, 32f)
                    val shape = Y.g_2.a
                    val clipped = Wc.f_2.m(sized, shape)
                    val colorSchemeLocal = app.ui.graphics.Z_2.a
                    // composer.k(colorSchemeLocal) is read twice, once for each colour field.
                    val boxModifier = androidx.compose.foundation.a_2.e(
                        P7.u0_2.p(
                            androidx.compose.foundation.a_2.b(
                                clipped, (composer.k(colorSchemeLocal) as app.ui.graphics.X_2).p, H0.P_2.a
                            ),
                            1f, (composer.k(colorSchemeLocal) as app.ui.graphics.X_2).s, shape
                        ),
                        false, null, captured as Function0<*>, 7
                    )
                    val measurePolicy = S.r_2.e(A0.b.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = A0.a_2.d(boxModifier, composer)
                    val factory = Z0.j_2.b
                    composer.U()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.d0()
                    }
                    n0.d_2.U(measurePolicy, Z0.j_2.f, composer)
                    n0.d_2.U(localMap, Z0.j_2.e, composer)
                    val setKeyHash = Z0.j_2.g
                    if (composer.O || composer.G() != keyHash) {
                        A.a_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    n0.d_2.U(materialized, Z0.j_2.d, composer)
                    val boxScope = androidx.compose.foundation.layout.b.a
                    // The add icon carries the description "Add Member" and is placed in the box
                    // scope with A0.b.e at 16f.
                    app.ui.graphics.N0_2.a(
                        a6.a_2.A(com.cyralor.app.R.drawable.baseline_add_24, 0, composer), "Add Member",
                        boxScope.a(androidx.compose.foundation.layout.c_2.m(modifier, 16f), A0.b.e), 0L, composer, 48, 8
                    )
                    composer.p(true)
                }
                return Unit
            }

            10 -> {
                val scope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                // Same fill rule as kind 7, kept in a new val. Changed 0 becomes 2 or 4, and a
                // value already holding 2 or 4 is kept unchanged.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // The 0.6f result of scope.b goes to both the content path and the fallback
                    // path.
                    val fillParentMaxWidth = scope.b(modifier, 0.6f)
                    val connectionState = composer.k(ConnectionStateLocals.LocalConnectionState) as ConnectionState
                    // The ordinal is mapped through $EnumSwitchMapping$0. Only a mapped value of 1
                    // shows the HomeCallbacks content; every other mapped value shows the
                    // fallback.
                    when (ConnectionStateMapping.`$EnumSwitchMapping$0`[connectionState.ordinal]) {
                        1 -> {
                            composer.Q(1027604121)
                            ConnectionStateMapping.showContent(fillParentMaxWidth, captured as HomeCallbacks, composer, 0)
                            composer.p(false)
                        }

                        else -> {
                            composer.Q(1027605810)
                            ConnectionStateMapping.showFallback(fillParentMaxWidth, composer, 0)
                            composer.p(false)
                        }
                    }
                }
                return Unit
            }

            11 -> {
                // This branch has no skip test, so showReview runs on every invocation and
                // receives only bits 0xe of changed. For example, changed 18 passes 2.
                val review = receiver as RecentReview
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                ConnectionStateMapping.showReview(review, captured as ActionAdapter, null, composer, changed and 0xe)
                return Unit
            }

            12 -> {
                val scope = receiver as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // fillParentMaxSize is taken inside the lazy item scope, so the drawer content
                    // is sized to the list's parent.
                    val itemModifier = with(scope) { androidx.compose.ui.Modifier.fillParentMaxSize() }
                    UiHelpers.DrawerContent(captured as SearchQuery, itemModifier, composer, 0)
                }
                return Unit
            }

            13 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // captured is the M3_2 that kind 14 hands over, drawn with default arguments.
                    X3_2.b(captured as M3_2, null, false, null, 0L, 0L, 0L, 0L, 0L, composer, 0)
                }
                return Unit
            }

            14 -> {
                val snackbarData = receiver as M3_2
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(snackbarData)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // The confirm callback wraps the host state in an UpgradeCallbackRouter. It is
                    // rebuilt only when composer.f(hostState) reports true or nothing is stored.
                    composer.Q(468675059)
                    val hostState = captured as P3_2
                    val hostChanged = composer.f(hostState)
                    var rememberedConfirm = composer.G()
                    if (hostChanged || rememberedConfirm === empty) {
                        rememberedConfirm = UpgradeCallbackRouter(hostState, 22)
                        composer.a0(rememberedConfirm)
                    }
                    val confirmValueChange = rememberedConfirm as Function1<*, *>
                    composer.p(false)
                    val threshold = h4_2.a
                    val settled = k4.Settled
                    composer.Q(-1853326336)
                    // Density is read twice through the same local. The first read keys the
                    // remembered D3_2 threshold; the second feeds the saver and the initial state.
                    val densityLocal = a1.i0_2.f
                    val density = composer.k(densityLocal) as v1.b
                    val densityChanged = composer.f(density)
                    var rememberedThreshold = composer.G()
                    if (densityChanged || rememberedThreshold === empty) {
                        rememberedThreshold = D3_2(density, 1)
                        composer.a0(rememberedThreshold)
                    }
                    val positionalThreshold = rememberedThreshold as Function1<*, *>
                    composer.p(false)
                    val currentDensity = composer.k(densityLocal) as v1.b
                    // With an empty inputs array, u7.b.v gets no extra keys. Its saver pairs
                    // h0.b0_2.G with a restore built from density, the confirm callback and the
                    // threshold.
                    val inputs = arrayOf<Any?>()
                    val save = h0.b0_2.G
                    val restore = D0.f_2(currentDensity, confirmValueChange, positionalThreshold, 21)
                    val autoSaver = x0.n.a
                    val saver = u5.e_2(save, restore)
                    // All four checks are joined with or, so each call runs. Any true result, or a
                    // missing stored value, rebuilds the M.L_2 initial-state function starting
                    // from k4.Settled.
                    val invalid = composer.f(settled) or composer.f(currentDensity) or
                        composer.f(confirmValueChange) or composer.f(positionalThreshold)
                    var rememberedInit = composer.G()
                    if (invalid || rememberedInit === empty) {
                        rememberedInit = M.L_2(settled, currentDensity, confirmValueChange, positionalThreshold, 4)
                        composer.a0(rememberedInit)
                    }
                    val dismissState = u7.b.v(inputs, saver, rememberedInit as Function0<*>, composer, 0, 4) as j4_2
                    val actionContent = ActionComposables.content
                    // The dismiss wrapper receives the remembered state and a nested ComposeLambda
                    // of kind 13 over the same snackbarData, so the kind 13 branch draws the
                    // snackbar itself.
                    h4_2.a(
                        dismissState, null, false, false, false,
                        v0.b.c(-982509314, composer, ComposeLambda(snackbarData, 13)), composer, 1572912
                    )
                }
                return Unit
            }

            15 -> {
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    // captured must be a non-null S.p0_2. It is applied to the base modifier
                    // through a_2.j, and the result goes to S.r_2.a.
                    S.r_2.a(androidx.compose.foundation.layout.a_2.j(modifier, captured as S.p0_2), composer, 0)
                }
                return Unit
            }

            else -> {
                // Every kind outside 0 to 15 lands here. captured must be a FolderEntry; its note
                // becomes text through UiHelpers.textOf and is shown with typography field l and
                // 8f on the base modifier.
                val composer = composerArg as n0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.K()
                } else {
                    val text = UiHelpers.textOf((captured as FolderEntry).note, composer)
                    val style = (composer.k(n5_2.a) as m5_2).l
                    S4_2.c(
                        text, androidx.compose.foundation.layout.a_2.k(modifier, 8f), 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, style, composer, 48, 0, 131068
                    )
                }
                return Unit
            }
        }
    }
}
