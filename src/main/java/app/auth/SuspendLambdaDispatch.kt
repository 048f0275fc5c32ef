/*
 * Bundles many two-argument suspend lambdas into one function class, each instance fixed at
 * construction to one branch by a case number and holding one captured value. invoke casts both
 * arguments and the captured value to the types that branch expects and then runs it. Branches 0
 * to 6 and 9 hook into Ktor client request and response pipelines. The remaining branches emit
 * values or whole flows into a FlowCollector, the way transform lambdas do. Any case number
 * without its own branch falls into the final one, which reads the offline action repository.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.auth

import Td.B_2
import Td.N_2
import Td.e0
import Xd.t_2
import android.location.Location
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.entities.User
import folder.entities.Folder
import app.folder.FolderState
import app.folder.comments.FolderCommentsUseCase
import app.folder.entries.FolderEntriesUseCase
import app.folder.members.FolderMembersUseCase
import app.offline4.OfflineActionRepository as RepoHolder
import app.user.UserViewModel
import app.user.observeForUser
import com.cyralor.app.ui.home.HomeViewModel
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Several two-argument suspend lambdas sharing one class; [caseId] selects the body that runs.
 */
class SuspendLambdaDispatch : suspend (Any?, Any?) -> Any? {

    /**
     * Chosen once per instance; every value without its own branch, including negatives and
     * anything above 16, runs the final else branch.
     */
    private val caseId: Int
    /**
     * Held untyped and cast on each call to what the branch needs, so a value that doesn't match
     * its case number fails only when invoked.
     */
    private val captured: Any?

    constructor(caseId: Int, captured: Any?) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * The capturing form: of [first] and [second] the non-null one is the captured value (the auth
     * interceptor for case 0, the offline action repository for the last branch).
     */
    constructor(first: Any?, second: Any?, caseId: Int) {
        this.caseId = caseId
        // Example: (null, repo, 17) captures repo; if both are non-null, first wins and second is
        // dropped.
        this.captured = first ?: second
    }

    /**
     * Fixes the case to 10, so the user repository's stream of each incoming user is emitted.
     */
    constructor(captured: UserViewModel) {
        caseId = 10
        this.captured = captured
    }

    @Suppress("unused")
    constructor(captured: (Any?) -> Flow<Any?>) {
        // Case 13 calls the function with the folder of each incoming FolderState and emits that
        // whole flow.
        caseId = 13
        this.captured = captured
    }

    @Suppress("unused")
    constructor(captured: suspend (Any?) -> Any?) {
        // Case 7 maps each incoming value through the function and emits one result per value.
        caseId = 7
        this.captured = captured
    }

    constructor(captured: suspend (Any?, Any?) -> Any?) {
        // Case 8 expects an array whose first two entries become the function's arguments; extra
        // entries are ignored, and a shorter array fails with an index error.
        caseId = 8
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val sender = p1 as e0
                val request = p2 as HttpRequestBuilder
                // The captured interceptor receives the sender and the request, and its result is
                // returned as the call.
                return (captured as SendInterceptor).intercept(sender, request)
            }

            1 -> {
                val context = p1 as PipelineContext<Any, HttpRequestBuilder>
                val call = p2 as Any
                // Pipeline subjects are untyped, so this guards against a non-call before the
                // lines below rely on it.
                if (call !is HttpClientCall) {
                    throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call::class}).")
                }
                // Runs the client's receive pipeline on the raw response, stores the result on the
                // call, then hands the same call to the next stage.
                val response = (captured as HttpClient).receivePipeline.execute(Unit, call.response)
                call.setResponse(response)
                context.proceedWith(call)
                return Unit
            }

            2 -> {
                val context = p1 as PipelineContext<HttpResponse, Unit>
                val response = p2 as HttpResponse
                val replaced = (captured as suspend (HttpResponse) -> HttpResponse?)(response)
                // A null result leaves the subject as it was, so the next stage still sees the
                // original response.
                if (replaced != null) {
                    context.proceedWith(replaced)
                }
                return Unit
            }

            3 -> {
                val sender = p1 as Ud.h_2
                val request = p2 as HttpRequestBuilder
                // Sends first, then passes the captured list and the received response to B_2.b
                // before returning the call unchanged.
                val call = sender.a.a(request)
                B_2.b(captured as List<*>, call.response)
                return call
            }

            4 -> {
                val sender = p1 as Ud.h_2
                val request = p2 as HttpRequestBuilder
                val call = sender.a.a(request)
                // Only calls whose request method is in N_2.a go on to the extra handling; all
                // others return as first sent.
                if (!N_2.a.contains(call.request.method)) {
                    return call
                }
                return N_2.a(sender, request, call, (captured as Ud.b).a)
            }

            5 -> {
                val request = p1 as HttpRequestBuilder
                val proceed = p2 as suspend () -> Any?
                val requestJob = Job(request.executionContext)
                val clientJob = (captured as Ud.b).a.coroutineContext[Job]!!
                // Mirrors the end of the client job onto the request job: normal completion
                // completes it, while a failure or cancellation passes its cause on.
                val handle = clientJob.invokeOnCompletion { cause ->
                    if (cause == null) requestJob.complete() else requestJob.completeExceptionally(cause)
                }
                // Removes that handler once the request ends, so finished requests don't stay
                // registered on the long-lived client job.
                requestJob.invokeOnCompletion { handle.dispose() }
                try {
                    // Swapped in before proceed so that later pipeline stages see the linked job.
                    request.executionContext = requestJob
                    proceed()
                } catch (cause: Throwable) {
                    // A failing stage fails the job with its cause before rethrowing; the complete
                    // in finally then has no effect, because a job finishes only once.
                    requestJob.completeExceptionally(cause)
                    throw cause
                } finally {
                    requestJob.complete()
                }
                return Unit
            }

            6 -> {
                val context = p1 as PipelineContext<HttpResponseContainer, HttpClientCall>
                val container = context.subject
                val typeInfo = container.expectedType
                val body = container.response
                // Only raw channel bodies are transformed; any other body passes through
                // untouched, as does a null transform result.
                if (body !is ByteReadChannel) {
                    return Unit
                }
                val transformed = (captured as Je.e_2).c(Ud.j_2(), context.context.response, body, typeInfo)
                    ?: return Unit
                // The result must match the expected type unless it is a ge.b; for example, an
                // expected String answered with an Int throws here.
                if (transformed !is ge.b && !typeInfo.type.isInstance(transformed)) {
                    throw IllegalStateException(
                        "transformResponseBody returned $transformed but expected value of type $typeInfo"
                    )
                }
                context.proceedWith(HttpResponseContainer(typeInfo, transformed))
                return Unit
            }

            7 -> {
                val collector = p1 as FlowCollector<Any?>
                val action = captured as suspend (Any?) -> Any?
                collector.emit(action(p2))
                return Unit
            }

            8 -> {
                val collector = p1 as FlowCollector<Any?>
                val args = p2 as Array<out Any?>
                val action = captured as suspend (Any?, Any?) -> Any?
                collector.emit(action(args[0], args[1]))
                return Unit
            }

            9 -> {
                val hookContext = p1 as t_2
                val call = p2 as HttpClientCall
                val level = captured as Xd.e_2
                // Nothing is logged when the level is NONE or the call carries the Xd.o.b
                // attribute.
                if (level == Xd.e_2.NONE || call.attributes.contains(Xd.o.b)) {
                    return Unit
                }
                try {
                    hookContext.a.d()
                } catch (cause: Throwable) {
                    val builder = StringBuilder()
                    val logger = call.attributes[Xd.o.a] as Xd.d_2
                    Xd.o.b(level, builder, call.request, cause)
                    logger.e(builder.toString())
                    logger.b()
                    throw cause
                }
                return Unit
            }

            10 -> {
                val collector = p1 as FlowCollector<Any?>
                val user = p2 as User
                val viewModel = captured as UserViewModel
                // emitAll suspends until the user's stream completes, forwarding every value it
                // emits.
                collector.emitAll(viewModel.repository.observeForUser(user.id))
                return Unit
            }

            11 -> {
                val collector = p1 as FlowCollector<Any?>
                val folder = p2 as Folder
                collector.emitAll((captured as FolderMembersUseCase).observe(folder))
                return Unit
            }

            12 -> {
                val collector = p1 as FlowCollector<Any?>
                // Only the folder of the state is used, so changes to other state fields don't
                // alter the emitted stream.
                val folder = (p2 as FolderState).folder
                collector.emitAll((captured as FolderCommentsUseCase).observe(folder))
                return Unit
            }

            13 -> {
                val collector = p1 as FlowCollector<Any?>
                val folder = (p2 as FolderState).folder
                val action = captured as (Folder) -> Flow<Any?>
                collector.emitAll(action(folder))
                return Unit
            }

            14 -> {
                val collector = p1 as FlowCollector<Any?>
                val folder = p2 as Folder
                collector.emitAll((captured as FolderEntriesUseCase).observe(folder))
                return Unit
            }

            15 -> {
                val collector = p1 as FlowCollector<Any?>
                val location = p2 as Location
                val viewModel = captured as HomeViewModel
                // Reads the last location at the moment this location arrives and passes both to
                // the tracker.
                val last = viewModel.lastLocation.value
                collector.emitAll(viewModel.locationTracker.track(last, location))
                return Unit
            }

            16 -> {
                val collector = p1 as FlowCollector<Any?>
                val flows = captured as Array<Flow<Any?>>
                // All captured flows are collected together and their values interleaved as they
                // arrive; this branch ignores its second argument.
                collector.emitAll(merge(*flows))
                return Unit
            }

            else -> {
                val collector = p1 as FlowCollector<Any?>
                val holder = captured as RepoHolder
                // Queries run on Dispatchers.IO, and an empty result comes through as null to
                // toModel.
                // The head row goes on once: a write that leaves it the head (a second action queued
                // behind it) does not hand it to the sync loop again.
                val upstream = holder.repo.observe().asFlow().mapToOneOrNull(Dispatchers.IO).distinctUntilChanged()
                // emitAll keeps collecting until the query flow ends, so this branch runs for as
                // long as the collector stays active.
                collector.emitAll(upstream.map { value -> holder.toModel(value) })
                return Unit
            }
        }
    }
}
