/*
 * Sends four list-level requests through the shared client, each using the same builder sequence:
 * a path under lists/, an optional payload with its KClass and KType, and a fe.u_2 constant, after
 * which ce.h_2 receives the builder together with client. Normal completion returns Ok(Unit),
 * CancellationException is rethrown, Td.b0_2 becomes ApiError and any other Throwable becomes
 * ErrorCause. The class keeps no state besides client, and the @JvmName wrappers at the end
 * forward to the four repository methods unchanged.
 */
package app.data.continuations

import folder.entities.CreateListRequest
import folder.entities.Folder
import errors.ApiError
import errors.ErrorCause
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import failure.ErrorValue

internal class ListApi(
    val client: Nd.d_2,
) : ListRepository {
    
    /**
     * This is the only method here whose path does not depend on an argument; a null request
     * assigns ge.b, but the registered type is still CreateListRequest.
     */
    override suspend fun fetchLists(
        request: CreateListRequest?,
    ): Result<Unit, ErrorValue> = try {
        val builder = be.c_2()
        be.e_2.a(builder, "lists/")
        if (request == null) {
            // A missing request is sent as an empty body
            builder.d = ge.b
            builder.a(qe.a_2(
                CreateListRequest::class,
                try { typeOf<CreateListRequest>() } catch (e: Throwable) { null },
            ))
        } else {
            builder.d = request
            builder.a(qe.a_2(
                CreateListRequest::class,
                try { typeOf<CreateListRequest>() } catch (e: Throwable) { null },
            ))
        }
        // fetchLists uses c, createList uses d, and fetchList and leaveList both use e.
        builder.b(fe.u_2.c)
        val response = ce.h_2(builder, client).b()
        Ok(Unit)
    } catch (exception: CancellationException) {
        // Rethrown before the Throwable clause so that coroutine cancellation is not turned into
        // an Err.
        throw exception
    } catch (exception: Td.b0_2) {
        // When the exception has no message, the fixed text is used, so ApiError never receives
        // null.
        val serverMessage = exception.message ?: "Unknown server error"
        Err(ApiError(
            message = serverMessage,
            cause = exception,
        ))
    } catch (exception: Throwable) {
        // Everything else, including failures while the builder is being prepared, is wrapped with
        // only its cause.
        Err(ErrorCause(
            cause = exception,
        ))
    }
    
    override suspend fun fetchList(
        folder: Folder,
    ): Result<Unit, ErrorValue> = try {
        // For folder id 42 the path is lists/42/, and no payload is assigned.
        val path = "lists/${folder.id}/"
        val builder = be.c_2()
        be.e_2.a(builder, path)
        builder.b(fe.u_2.e)
        val response = ce.h_2(builder, client).b()
        Ok(Unit)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Td.b0_2) {
        val serverMessage = exception.message ?: "Unknown server error"
        Err(ApiError(
            message = serverMessage,
            cause = exception,
        ))
    } catch (exception: Throwable) {
        Err(ErrorCause(
            cause = exception,
        ))
    }
    
    override suspend fun leaveList(
        folder: Folder,
    ): Result<Unit, ErrorValue> = try {
        // This differs from fetchList only by the leave/ suffix, giving for example
        // lists/42/leave/, and it uses the same constant e.
        val path = "lists/${folder.id}/leave/"
        val builder = be.c_2()
        be.e_2.a(builder, path)
        builder.b(fe.u_2.e)
        val response = ce.h_2(builder, client).b()
        Ok(Unit)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Td.b0_2) {
        val serverMessage = exception.message ?: "Unknown server error"
        Err(ApiError(
            message = serverMessage,
            cause = exception,
        ))
    } catch (exception: Throwable) {
        Err(ErrorCause(
            cause = exception,
        ))
    }
    
    override suspend fun createList(
        request: CreateListRequest,
    ): Result<Unit, ErrorValue> = try {
        // The id is taken from the request itself, so request.id 42 gives lists/42/ and the same
        // object supplies both the path and the payload.
        val path = "lists/${request.id}/"
        val builder = be.c_2()
        be.e_2.a(builder, path)
        builder.d = request
        builder.a(qe.a_2(
            CreateListRequest::class,
            try { typeOf<CreateListRequest>() } catch (e: Throwable) { null },
        ))
        builder.b(fe.u_2.d)
        val response = ce.h_2(builder, client).b()
        Ok(Unit)
    } catch (exception: CancellationException) {
        // Must stay ahead of the Throwable clause, or cancellation would be returned as
        // ErrorCause.
        throw exception
    } catch (exception: Td.b0_2) {
        val serverMessage = exception.message ?: "Unknown server error"
        Err(ApiError(
            message = serverMessage,
            cause = exception,
        ))
    } catch (exception: Throwable) {
        Err(ErrorCause(
            cause = exception,
        ))
    }

    // The Java continuation classes (FFetchContinuation ...) resume these calls under their first names,
    // kept for Java (the returned Result would mangle them); in declaration order: fetch, load, sync, upload.
    @JvmName("fetch")
    suspend fun fetch(request: CreateListRequest?) = fetchLists(request)
    /**
     * Each wrapper only delegates, so it returns the Result and error mapping of its target
     * unchanged.
     */
    @JvmName("load")
    suspend fun load(folder: Folder) = fetchList(folder)
    @JvmName("sync")
    suspend fun sync(folder: Folder) = leaveList(folder)
    @JvmName("upload")
    suspend fun upload(request: CreateListRequest) = createList(request)
}
