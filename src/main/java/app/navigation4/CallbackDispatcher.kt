/*
 * Routes one Function1 call to one of many unrelated targets, chosen by the caseIndex fixed when
 * the reference is built. Each branch casts the bound receiver and the argument to the types it
 * expects, then calls into that receiver. The targets are view models, download steps, the Compose
 * view, repositories, an HTTP client holder and an error handler. Results differ by case: Unit for
 * side effects, a boxed Boolean for key and focus handling, a new OkHttpClient, or a
 * database-backed Flow. The dispatcher holds no mutable state of its own, and a receiver or
 * argument of the wrong type for the chosen index fails with ClassCastException. The file-level
 * suppression lets the code reach members that normal Kotlin visibility would hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation4

import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.viewModelScope
import app.billing.DeeplinkDismissed
import app.billing.DeeplinkRetry
import app.common.UiSupport
import io.ktor.client.plugins.HttpTimeoutConfig as TimeoutConfig
import app.config.TimeoutDefaults
import app.coroutines.Coroutines
import app.coroutines.ErrorHandler
import app.errors.ExhaustiveWhenError
import app.http.HttpClientHolder
import app.input.TextInputState
import app.keys.KeyHandler
import androidx.compose.ui.text.input.CommitTextCommand as CommitText
import app.ime.ImeUpdate
import app.ime.session.EditSession
import app.selection.SelectionRange
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import app.ui.UiHelpers
import app.url.UrlEncoder
import androidx.compose.ui.focus.FocusDirection
import app.focus.FocusUtils
import app.graphics.RectConversions
import app.util2.FolderCommentRepository
import app.util2.FolderEntryStore
import app.util2.FolderMemberMapper
import app.util2.FolderMemberStore
import app.util2.JsonReceiverAdapter
import app.data.sync.EntrySyncRepository
import app.data.sync.MemberSyncRepository
import app.data.sync.SyncRepository
import app.folder.store.FolderCommentQuery
import app.folder.store.FolderEntryQuery
import app.folder.store.FolderMemberQuery
import app.folder.store.StatementLambda
import app.flowctx.FlowWithContext
import app.flows.QueryFlow
import app.scheduling.IoDispatcher
import app.usecase.RepoAction
import app.usecase.RepoQueryAction
import app.sync.folder2.RepoActionHandler
import app.sync2.RepoHolder
import app.sync.action.SyncAction
import app.member.MemberAction
import app.member.MemberState
import app.list.Create as CreateList
import app.list.Delete as DeleteList
import app.list.ListAction
import app.list.Selected as SelectedFolders
import app.list.Sort as SortList
import app.list.Sync as SyncList
import app.comments.CommentAction
import app.comments.CommentDelete
import app.comments.CommentLoad
import app.comments.CommentPoll
import app.comments.CommentSave
import app.comments.CommentState
import app.edit.EditAction
import app.edit.EditState
import homestate.HomeAction as ScoutEvent
import billing.Action as SubscriptionAction
import folder.entities.Folder
import help.HelpHome
import help.HelpSelection
import help.SelectArticle
import help.SelectSection
import com.cyralor.app.SwitchedBiFunction
import com.cyralor.app.ui.faq.FaqDetailEffect
import com.cyralor.app.ui.faq.FaqFirstEventEffect
import com.cyralor.app.ui.faq.FaqSecondEventEffect
import com.cyralor.app.ui.faq.FaqViewModel
import com.cyralor.app.ui.folder.FolderFetchCoroutine
import com.cyralor.app.ui.folder.FolderInitCoroutine
import com.cyralor.app.ui.folder.FolderListViewModel
import com.cyralor.app.ui.folder.FolderPersistCoroutine
import com.cyralor.app.ui.folder.FolderPersistSelectionCoroutine
import com.cyralor.app.ui.folder.FolderSaveCoroutine
import com.cyralor.app.ui.folder.launchWithLoading
import com.cyralor.app.ui.folder.access.FolderAccessViewModel
import com.cyralor.app.ui.folder.access.HandleAccessEffectSuspendLambda
import com.cyralor.app.ui.folder.access.SyncFolderCoroutine
import com.cyralor.app.ui.folder.comments.AwaitCoroutine
import com.cyralor.app.ui.folder.comments.CommentsViewModel
import com.cyralor.app.ui.folder.comments.DeleteCommentCoroutine
import com.cyralor.app.ui.folder.comments.PollCommentCoroutine
import com.cyralor.app.ui.folder.comments.SaveCommentCoroutine
import com.cyralor.app.ui.folder.details.FolderDetailsViewModel
import com.cyralor.app.ui.folder.edit.FolderEditViewModel
import com.cyralor.app.ui.folder.edit.SafeEmitLambda
import com.cyralor.app.ui.folder.edit.SavePagesLambda
import com.cyralor.app.ui.home.HomeViewModel
import com.cyralor.app.ui.map.MapFragment
import com.cyralor.app.ui.map.MapIntent
import com.cyralor.app.ui.map.MapViewModel
import com.cyralor.app.ui.subscription.SubscriptionViewModel
import com.cyralor.app.services.downloads.steps.OfflinePackStep
import com.cyralor.app.services.downloads.steps.ReviewsDownloadStep
import com.cyralor.app.services.downloads.steps.ScoutRoutesDownloadStep
import com.cyralor.app.services.downloads.steps.TrailsDownloadStep
import com.cyralor.app.services.downloads.steps.WaypointsDownloadStep
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.internal.UtilR8 as Util
import java.util.concurrent.TimeUnit

// One bound function reference; caseIndex selects which target is invoked.
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?> {
    /**
     * Takes the single argument as Any?, switches on caseIndex and returns that branch's value.
     * Branches that only perform side effects return the untouched _result, so their callers get
     * Unit.
     */
    public override fun invoke(arg: Any?): Any? {
        // Unit is the default return; only the key-event and focus branches overwrite it with a
        // boxed Boolean.
        var _result: Any = Unit
        // Indices 0 through 28 have their own branches, and any other value, including a negative
        // one, falls to the subscription branch at the end.
        when (caseIndex) {
            0 -> {
                // The argument is a numeric result code, converted to Int whatever Number subtype
                // it arrives as.
                val result = (arg as Number).toInt()
                val session = this.receiver as NavigationSession
                val source = session.dataSource
                // Only code 2 publishes DeeplinkRetry. Codes 0 and 1 and any other value, such as
                // 5 or -1, publish DeeplinkDismissed.
                when (result) {
                    0 -> {
                        source.publishDeeplinkResult(DeeplinkDismissed)
                    }

                    1 -> {
                        source.publishDeeplinkResult(DeeplinkDismissed)
                    }

                    2 -> {
                        source.publishDeeplinkResult(DeeplinkRetry)
                    }

                    else -> {
                        source.publishDeeplinkResult(DeeplinkDismissed)
                    }
                }
                return _result
            }

            1 -> {
                // A null timeout config skips the timeout overrides, so the new client keeps
                // whatever the base client and configurator produced.
                val it = arg as TimeoutConfig?
                val holder = this.receiver as HttpClientHolder
                // The configurator comes from this receiver, while the base client comes from the
                // holder class's shared value, so every rebuilt client starts from the same base.
                val configurator = holder.configurator
                val client = HttpClientHolder.baseClient.value as OkHttpClient
                // A fresh builder is filled field by field from the base client, so the result
                // starts with the base client's settings without modifying it.
                val builder = OkHttpClient.Builder()
                builder.a = client.a
                builder.b = client.b
                // These two collections are appended into the builder's own lists rather than
                // assigned, so later changes to the builder's lists do not touch the base client's
                // lists.
                builder.c.addAll(client.c)
                builder.d.addAll(client.d)
                builder.e = client.e
                builder.f = client.f
                builder.g = client.i
                builder.h = client.s
                builder.i = client.u
                builder.j = client.v
                builder.k = client.w
                builder.l = client.x
                builder.m = client.y
                builder.n = client.z
                builder.o = client.A
                builder.p = client.B
                builder.q = client.C
                builder.r = client.D
                builder.s = client.E
                builder.t = client.F
                builder.u = client.G
                builder.v = client.H
                builder.w = client.I
                builder.x = client.J
                builder.y = client.K
                builder.z = client.L
                builder.A = client.M
                // This replaces the value copied into builder.a at the top, so the new client gets
                // a new Dispatcher rather than sharing the base client's.
                builder.a = Dispatcher()
                // The configurator runs after the copy and before the timeout overrides, so a
                // non-null timeout value below wins over anything the configurator sets on w, x or
                // y.
                configurator.configure.invoke(builder)
                if (it != null) {
                    // A non-null call timeout sets builder.w. For example, 30000 becomes
                    // Util.b(30000, MILLISECONDS), and Long.MAX_VALUE is passed as 0.
                    val b = it.callTimeoutMillis
                    if (b != null) {
                        val millis = b.toLong()
                        val tag = TimeoutDefaults.tag
                        // Long.MAX_VALUE means no timeout
                        builder.w = Util.b(
                            if (millis == Long.MAX_VALUE) 0L else millis,
                            TimeUnit.MILLISECONDS
                        )
                    }
                    // The socket timeout is written to two builder fields, x and y, each with the
                    // same mapped value. For example, 15000 sets both to 15000 ms, and
                    // Long.MAX_VALUE sets both to 0.
                    val c = it.socketTimeoutMillis
                    if (c != null) {
                        val millis = c.toLong()
                        val tag = TimeoutDefaults.tag
                        val l =
                            if (millis == Long.MAX_VALUE) 0L else millis
                        builder.x = Util.b(
                            l,
                            TimeUnit.MILLISECONDS
                        )
                        val l2 =
                            if (millis == Long.MAX_VALUE) 0L else millis
                        builder.y = Util.b(
                            l2,
                            TimeUnit.MILLISECONDS
                        )
                    }
                }
                // A new client is built from the builder on every call, and the base client stays
                // unchanged.
                return OkHttpClient(builder)
            }

            2 -> {
                // The throwable may be null and is passed to the handler as is; the branch returns
                // Unit.
                val it = arg as Throwable?
                (this.receiver as ErrorHandler).handleError(it)
                return _result
            }

            3 -> {
                // Turns a Compose key event into a text edit for the bound input state. It returns
                // TRUE when the event was consumed and FALSE when it should keep propagating.
                val event = arg as KeyEventWrapper
                val instance = this.receiver as TextInputState
                // Only key-down events (action 0, KeyEvent.ACTION_DOWN) whose unicode character is
                // not an ISO control character can produce typed text. Everything else gets a null
                // charInput and goes on to the command checks.
                val charInput = if (event.nativeKeyEvent.action == 0 && !Character.isISOControl(
                        event.nativeKeyEvent.unicodeChar
                    )
                ) {
                    val deadKeys = instance.deadKeyState
                    val unicodeChar = event.nativeKeyEvent.unicodeChar
                    val num: Int?
                    if ((unicodeChar and Int.MIN_VALUE) != 0) {
                        // Dead key: remember it and combine with the next character
                        val combining = unicodeChar and Int.MAX_VALUE
                        deadKeys.pendingDeadChar = Integer.valueOf(combining)
                        num = null
                    } else {
                        // A stored dead key is cleared before combining, so it applies to exactly
                        // one following character.
                        val pendingChar = deadKeys.pendingDeadChar
                        if (pendingChar != null) {
                            deadKeys.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent and character have no combined
                            // form, and the plain character is then used. For example, a pending
                            // accent followed by a letter without an accented form commits just
                            // that letter.
                            val deadChar = KeyCharacterMap.getDeadChar(pendingChar, unicodeChar)
                            num = deadChar.takeIf { it != 0 }
                                ?: unicodeChar
                        } else {
                            num = unicodeChar
                        }
                    }
                    if (num != null) {
                        // The code point is committed as a one-character string with new cursor
                        // position 1, which places the cursor after the inserted text.
                        CommitText(
                            StringBuilder().appendCodePoint(num).toString(),
                            1
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                val pendingState = instance.pendingState
                val editable = instance.editable
                // Typed text is sent only when the field is editable, and the pending state is
                // cleared afterwards. A non-editable field returns FALSE, so the character is not
                // consumed.
                if (charInput != null) {
                    if (editable) {
                        instance.sendCommands(listOf(charInput))
                        pendingState.pending = null
                        _result = java.lang.Boolean.TRUE
                    } else {
                        _result = java.lang.Boolean.FALSE
                    }
                } else if (UrlEncoder.isSame(UiHelpers.getKeyActionType(event.nativeKeyEvent), 2)) {
                    // A command code of 0 means the key map has no command for this event, and the
                    // event is not consumed.
                    val x = instance.keyMap.commandFor(event.nativeKeyEvent)
                    if (x != 0) {
                        // Codes 18 to 25 and 44 to 48 are refused when the field is not editable,
                        // while the other codes from 1 to 48 run regardless. Any code outside 1 to
                        // 48 throws NullPointerException. For example, code 20 on a read-only
                        // field returns FALSE, while code 5 runs.
                        val isNotExternal =
                            when (x) {
                                in 1..17 -> true
                                in 18..25 -> false
                                in 26..43 -> true
                                in 44..48 -> false
                                else -> throw NullPointerException()
                            }
                        if (!isNotExternal && !editable) {
                            _result = java.lang.Boolean.FALSE
                        } else {
                            // The consumed flag starts true and is shared with KeyHandler, which
                            // may change it. The branch reports the flag after the handler runs.
                            val consumed = kotlin.jvm.internal.F_2(0)
                            consumed.a = true
                            val textValue = instance.textValue
                            // The session wraps the current text value, offset mapping, layout
                            // result and pending state, and KeyHandler mutates it in place.
                            val editSession = EditSession(
                                textValue,
                                instance.offsetMapping,
                                instance.textState.layoutResult(),
                                pendingState
                            )
                            val keyHandler = KeyHandler(x, instance, consumed)
                            val value = editSession.text
                            keyHandler.invoke(editSession)
                            // onUpdate fires only when the session's selection differs from the
                            // stored one or the captured text differs from the stored text. The
                            // new value is built by copyWith from the stored value, that text and
                            // the session's selection.
                            if (!SelectionRange.isSame(
                                    editSession.selection,
                                    textValue.selection
                                )
                                || value != textValue.text
                            ) {
                                val create = ImeUpdate.copyWith(
                                    textValue,
                                    value,
                                    editSession.selection,
                                    4
                                )
                                instance.onUpdate.invoke(create)
                            }
                            // An open input session is marked dirty after every command that
                            // reaches the handler, even when neither text nor selection changed.
                            val inputSession = instance.inputSession
                            if (inputSession != null) {
                                inputSession.dirty = true
                            }
                            if (consumed.a) {
                                _result = java.lang.Boolean.TRUE
                            } else {
                                _result = java.lang.Boolean.FALSE
                            }
                        }
                    } else {
                        _result = java.lang.Boolean.FALSE
                    }
                } else {
                    _result = java.lang.Boolean.FALSE
                }
                return _result
            }

            4 -> {
                // Registers a callback in the view's C0_3 list.
                val it = arg as Function0<Unit>
                val composeView = this.receiver as AndroidComposeView
                val pendingMeasureLayouts = composeView.C0_3
                // The contains check keeps a callback from being registered twice; the check scans
                // the whole list each time.
                if (!pendingMeasureLayouts.contains(it)) {
                    pendingMeasureLayouts.add(it)
                }
                return _result
            }

            5 -> {
                val key = (arg as FocusDirection).value
                val composeView = this.receiver as AndroidComposeView
                val ownerClass = AndroidComposeView.L0
                // Directions with values 7 and 8 return FALSE immediately, without any search.
                if (FocusDirection.isSame(key, 7) || FocusDirection.isSame(
                        key,
                        8
                    )
                ) {
                    _result = java.lang.Boolean.FALSE
                } else {
                    // A direction with no Android equivalent throws IllegalStateException, so
                    // toAndroidDirection must handle every direction other than 7 and 8.
                    val foundFocusRect =
                        FocusUtils.toAndroidDirection(key) ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = foundFocusRect.toInt()
                    val focusedBounds = composeView.x()
                    // When the focused bounds are known, the search starts from that rectangle;
                    // otherwise it starts from the view that currently holds Android focus.
                    val focusRect = if (focusedBounds != null) RectConversions.toAndroidRect(focusedBounds) else null
                    val finder = FocusFinder.getInstance()
                    val nextFocus = if (focusRect == null) {
                        finder.findNextFocus(
                            composeView,
                            composeView.findFocus(),
                            intValue
                        )
                    } else {
                        finder.findNextFocusFromRect(composeView, focusRect, intValue)
                    }
                    // If no candidate view exists in that direction, the branch returns FALSE;
                    // otherwise it returns the result of the focus request.
                    if (nextFocus != null) {
                        _result = FocusUtils.requestFocusInDirection(nextFocus, intValue, focusRect)
                    } else {
                        _result = java.lang.Boolean.FALSE
                    }
                }
                return _result
            }

            6 -> {
                // Progress fractions may be null and are forwarded unchanged to the offline pack
                // step.
                val fraction = arg as Float?
                (this.receiver as OfflinePackStep).updateProgress(fraction)
                return _result
            }

            7 -> {
                // The same forwarding applies to the reviews download step.
                val fraction2 = arg as Float?
                (this.receiver as ReviewsDownloadStep).updateProgress(fraction2)
                return _result
            }

            8 -> {
                // The same forwarding applies to the scout routes download step.
                val fraction3 = arg as Float?
                (this.receiver as ScoutRoutesDownloadStep).updateProgress(fraction3)
                return _result
            }

            9 -> {
                // The same forwarding applies to the trails download step.
                val fraction4 = arg as Float?
                (this.receiver as TrailsDownloadStep).updateProgress(fraction4)
                return _result
            }

            10 -> {
                // The same forwarding applies to the waypoints download step.
                val fraction5 = arg as Float?
                (this.receiver as WaypointsDownloadStep).updateProgress(fraction5)
                return _result
            }

            11 -> {
                val action = arg as HelpSelection
                val vm = this.receiver as FaqViewModel
                // HelpHome is matched by equality, while SelectArticle and SelectSection are
                // matched by type, and each of these launches its own effect on the view model's
                // scope.
                if (action == HelpHome) {
                    Coroutines.launch(
                        vm.viewModelScope,
                        block = FaqDetailEffect(vm),
                    )
                } else if (action is SelectArticle) {
                    Coroutines.launch(
                        vm.viewModelScope,
                        block = FaqFirstEventEffect(vm, action),
                    )
                } else {
                    // Any other HelpSelection subtype throws ExhaustiveWhenError, so a new subtype
                    // must get its own branch here.
                    if (action !is SelectSection) {
                        throw ExhaustiveWhenError(0)
                    }
                    Coroutines.launch(
                        vm.viewModelScope,
                        block = FaqSecondEventEffect(vm, action),
                    )
                }
                return _result
            }

            12 -> {
                val action2 = arg as ListAction
                val vm2 = this.receiver as FolderListViewModel
                // Sync and Create go through launchWithLoading, which receives the action together
                // with its coroutine. Delete, Selected and Sort are launched directly on the view
                // model's scope.
                if (action2 == SyncList) {
                    FolderListViewModel.launchWithLoading(
                        vm2,
                        action2,
                        FolderFetchCoroutine(vm2)
                    )
                    val unit16 = Unit
                } else if (action2 is CreateList) {
                    FolderListViewModel.launchWithLoading(
                        vm2,
                        action2,
                        FolderSaveCoroutine(vm2, action2)
                    )
                    val unit17 = Unit
                } else if (action2 is DeleteList) {
                    Coroutines.launch(
                        vm2.viewModelScope,
                        block = FolderInitCoroutine(vm2, action2),
                    )
                } else if (action2 is SelectedFolders) {
                    Coroutines.launch(
                        vm2.viewModelScope,
                        block = FolderPersistSelectionCoroutine(
                            vm2,
                            action2
                        ),
                    )
                } else {
                    // Sort is the last accepted type, and any other ListAction throws
                    // ExhaustiveWhenError.
                    if (action2 !is SortList) {
                        throw ExhaustiveWhenError(0)
                    }
                    Coroutines.launch(
                        vm2.viewModelScope,
                        block = FolderPersistCoroutine(vm2, action2),
                    )
                }
                return _result
            }

            13 -> {
                val action3 = arg as MemberAction
                val vm3 = this.receiver as FolderAccessViewModel
                // The current UI state is read once. If no content is loaded, the action is
                // dropped silently and nothing is launched.
                val state = vm3.uiState.a.value as MemberState
                val content = state.loadedContent()
                if (content != null) {
                    val folder = content.folder
                    // The failure-handling lambda captures the action, the view model and the
                    // folder loaded at this moment, and is handed to the sync coroutine.
                    val emitFailure = HandleAccessEffectSuspendLambda(action3, vm3, folder)
                    Coroutines.launch(
                        vm3.viewModelScope,
                        block = SyncFolderCoroutine(
                            vm3,
                            action3,
                            emitFailure
                        ),
                    )
                }
                return _result
            }

            14 -> {
                val action4 = arg as CommentAction
                val vm4 = this.receiver as CommentsViewModel
                // Comment actions also need loaded content. With none loaded, every action,
                // including CommentLoad, is ignored.
                val content = (vm4.uiState.a.value as CommentState).loadedContent()
                if (content != null) {
                    val folder2 = content.folder
                    // CommentLoad is matched by equality and the other three by type. Each is
                    // passed to launchCommentAction as a factory lambda, so the coroutine object
                    // is created only when that method invokes the lambda.
                    if (action4 == CommentLoad) {
                        CommentsViewModel.launchCommentAction(
                            vm4,
                            action4,
                            { AwaitCoroutine(vm4) }
                        )
                    } else if (action4 is CommentPoll) {
                        CommentsViewModel.launchCommentAction(
                            vm4, action4,
                            { PollCommentCoroutine(
                                vm4,
                                action4,
                                folder2
                            ) }
                        )
                    } else if (action4 is CommentSave) {
                        CommentsViewModel.launchCommentAction(
                            vm4, action4,
                            { SaveCommentCoroutine(vm4, folder2, action4) }
                        )
                    } else {
                        // Any CommentAction outside these four throws ExhaustiveWhenError.
                        if (action4 !is CommentDelete) {
                            throw ExhaustiveWhenError(0)
                        }
                        CommentsViewModel.launchCommentAction(
                            vm4, action4,
                            { DeleteCommentCoroutine(vm4, folder2, action4) }
                        )
                    }
                }
                return _result
            }

            15 -> {
                (this.receiver as FolderDetailsViewModel).onAction(arg as SyncAction)
                return _result
            }

            16 -> {
                // Builds a flow of comment rows for the given folder id.
                val folder3 = arg as Folder
                val useCase = this.receiver as RepoAction
                val syncRepository = useCase.repo as SyncRepository
                val folderCommentRepository =
                    syncRepository.dao as FolderCommentRepository
                val id = folder3.id
                val json =
                    folderCommentRepository.json
                // The adapter is a function reference bound to the repository's Json instance and
                // points at FolderMemberMapper.folderComment. Its signature string must match that
                // method exactly.
                val commentMapper = JsonReceiverAdapter(
                    2,
                    json,
                    FolderMemberMapper::class.java,
                    "folderComment",
                    "folderComment(Lkotlinx/serialization/json/Json;Lcom/cyralor/sync/core/entities/Id\$V2;Ljava/lang/String;)Lcom/cyralor/sync/folder/entities/FolderComment;",
                    1,
                    1
                )
                val store =
                    folderCommentRepository.store
                // The statement pairs the mapper with the store so that each queried row is turned
                // into a comment object.
                val statement = StatementLambda(1, commentMapper, store)
                // The query is turned into a flow and then into a coroutine flow on IoDispatcher,
                // so database work runs off the caller's thread.
                return UiSupport.toCoroutineFlow(
                    UiSupport.toFlow(
                        FolderCommentQuery(
                            store,
                            id,
                            statement
                        )
                    ), IoDispatcher
                )
            }

            17 -> {
                // Builds a second comment-based flow for the folder id, using
                // SwitchedBiFunction(5) in place of the Json mapper and an extra byte argument on
                // the query.
                val folder4 = arg as Folder
                val useCase = this.receiver as RepoQueryAction
                val syncRepository2 = useCase.repo as SyncRepository
                val folderCommentRepository2 =
                    syncRepository2.dao as FolderCommentRepository
                val id2 = folder4.id
                val store = folderCommentRepository2.store
                val wrapper = SwitchedBiFunction(5)
                val lambda = StatementLambda(2, wrapper, store)
                val queryFlow = UiSupport.toFlow(
                    FolderCommentQuery(
                        store,
                        id2,
                        lambda,
                        0.toByte()
                    )
                )
                // The query flow is wrapped with IoDispatcher and then in QueryFlow, rather than
                // going through toCoroutineFlow as the other repository branches do.
                val withContext = FlowWithContext(queryFlow, IoDispatcher, 2)
                return QueryFlow(withContext, 1)
            }

            18 -> {
                // Builds a flow of folder entries, mapped through FolderMemberMapper.folderEntry,
                // using the entry store's Json instance and database.
                val folder5 = arg as Folder
                val handler = this.receiver as RepoActionHandler
                val folderEntryRepository = handler.repo as EntrySyncRepository
                val folderEntryStore =
                    folderEntryRepository.dao as FolderEntryStore
                val id3 = folder5.id
                val json2 =
                    folderEntryStore.json
                // The signature string must match FolderMemberMapper.folderEntry exactly.
                val entryMapper =
                    JsonReceiverAdapter(
                        2,
                        json2,
                        FolderMemberMapper::class.java,
                        "folderEntry",
                        "folderEntry(Lkotlinx/serialization/json/Json;Lcom/cyralor/sync/core/entities/Id\$V2;Ljava/lang/String;)Lcom/cyralor/sync/folder/entities/FolderEntry;",
                        1,
                        6
                    )
                val entryDb =
                    folderEntryStore.db
                val entryStatement = StatementLambda(7, entryMapper, entryDb)
                // As with comments, the entry query runs through toFlow and toCoroutineFlow on
                // IoDispatcher.
                return UiSupport.toCoroutineFlow(
                    UiSupport.toFlow(
                        FolderEntryQuery(
                            entryDb,
                            id3,
                            entryStatement
                        )
                    ), IoDispatcher
                )
            }

            19 -> {
                // Builds a flow of folder members, mapped through FolderMemberMapper.folderMember
                // from the member store's database.
                val folder6 = arg as Folder
                val holder = this.receiver as RepoHolder
                val syncRepository3 =
                    holder.repo as MemberSyncRepository
                val folderMemberStore =
                    syncRepository3.dao as FolderMemberStore
                val id4 = folder6.id
                val json3 =
                    folderMemberStore.json
                // The signature string must match FolderMemberMapper.folderMember exactly.
                val memberMapper =
                    JsonReceiverAdapter(
                        2,
                        json3,
                        FolderMemberMapper::class.java,
                        "folderMember",
                        "folderMember(Lkotlinx/serialization/json/Json;Lcom/cyralor/sync/core/entities/Id\$V2;Ljava/lang/String;)Lcom/cyralor/sync/folder/entities/FolderMember;",
                        1,
                        8
                    )
                val memberDb =
                    folderMemberStore.db
                val memberStatement = StatementLambda(14, memberMapper, memberDb)
                // The member query is dispatched on IoDispatcher like the comment and entry
                // queries.
                return UiSupport.toCoroutineFlow(
                    UiSupport.toFlow(
                        FolderMemberQuery(
                            memberDb,
                            id4,
                            memberStatement
                        )
                    ), IoDispatcher
                )
            }

            20 -> {
                val action5 = arg as EditAction
                val vm5 = this.receiver as FolderEditViewModel
                // Edit actions need loaded content. Without it, the action is dropped and nothing
                // is saved.
                val content = (vm5.uiState.a.value as EditState).loadedContent()
                if (content != null) {
                    val folder7 = content.folder
                    // The save lambda captures the action, the view model and the folder at
                    // dispatch time, and SafeEmitLambda runs it inside the launched coroutine.
                    val persistSnapshot = SavePagesLambda(action5, vm5, action5, folder7)
                    Coroutines.launch(
                        vm5.viewModelScope,
                        block = SafeEmitLambda(vm5, action5, persistSnapshot),
                    )
                }
                return _result
            }

            21 -> {
                val action6 = arg as ScoutEvent
                (this.receiver as HomeViewModel).onAction(action6)
                return _result
            }

            22 -> {
                // Indices 22 through 27 all forward a MapIntent to the same onAction, so they
                // behave identically whichever one a reference uses.
                val action7 = arg as MapIntent
                (this.receiver as MapViewModel).onAction(action7)
                return _result
            }

            23 -> {
                val action8 = arg as MapIntent
                (this.receiver as MapViewModel).onAction(action8)
                return _result
            }

            24 -> {
                val action9 = arg as MapIntent
                (this.receiver as MapViewModel).onAction(action9)
                return _result
            }

            25 -> {
                val action10 = arg as MapIntent
                (this.receiver as MapViewModel).onAction(action10)
                return _result
            }

            26 -> {
                val action11 = arg as MapIntent
                (this.receiver as MapViewModel).onAction(action11)
                return _result
            }

            27 -> {
                val action12 = arg as MapIntent
                (this.receiver as MapViewModel).onAction(action12)
                return _result
            }

            28 -> {
                (this.receiver as MapFragment).renderEntries(arg as List<Nothing>?)
                return _result
            }

            else -> {
                (this.receiver as SubscriptionViewModel).dispatch(arg as SubscriptionAction)
                return _result
            }
        }
    }
}
