/*
 * Sends four folder-comment requests through the shared client, each built in the same sequence: a
 * fresh builder from be.c_2 gets a path under lists/{folder id}/comments/, an optional payload
 * with its KClass and KType, and a fe.u_2 constant, and only then is it passed with client to
 * ce.h_2. Each method returns Ok(Unit) when that chain completes without throwing. It rethrows
 * CancellationException, maps Td.b0_2 to ApiError and maps any other Throwable to ErrorCause, so
 * callers see failures as Err values. The class keeps no state besides client, and the four
 * @JvmName wrappers at the end only delegate.
 */
package app.data.continuations

import folder.entities.Folder
import folder.entities.FolderComment
import folder.entities.FolderCommentBuilder
import errors.ApiError
import errors.ErrorCause
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import failure.ErrorValue
import serial.ReadTimestampBody

/**
 * client is the only field, and every request method hands it to ce.h_2, so all of them share it.
 */
internal class CommentApi(
    val client: Nd.d_2,
) : CommentRepository {
    
    /**
     * Both branches register FolderCommentBuilder as the type, so the only difference between a
     * null and a non-null comment is the value assigned to builder.d.
     */
    override suspend fun createComment(
        folder: Folder,
        comment: FolderCommentBuilder?,
    ): Result<Unit, ErrorValue> = try {
        // For folder.id 42 this gives lists/42/comments/.
        val path = "lists/${folder.id}/comments/"
        val builder = be.c_2()
        be.e_2.a(builder, path)
        if (comment == null) {
            // A missing comment is sent as an empty body
            builder.d = ge.b
            // The type token still names FolderCommentBuilder even though ge.b is the value
            // assigned, which keeps the registered type identical to the non-null branch.
            builder.a(qe.a_2(
                FolderCommentBuilder::class,
                try { typeOf<FolderCommentBuilder>() } catch (e: Throwable) { null },
            ))
        } else {
            builder.d = comment
            // If typeOf throws, null is passed in place of the KType, so the call still receives
            // the KClass.
            builder.a(qe.a_2(
                FolderCommentBuilder::class,
                try { typeOf<FolderCommentBuilder>() } catch (e: Throwable) { null },
            ))
        }
        // markCommentsRead uses this same constant c, while fetchComment uses e and updateComment
        // uses d.
        builder.b(fe.u_2.c)
        // Path, payload and type must all be set before this line, because the builder is handed
        // over here; any exception from ce.h_2 or b() falls into the catch clauses below.
        val response = ce.h_2(builder, client).b()
        Ok(Unit)
    } catch (exception: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of becoming an Err; it has to
        // come before the Throwable clause, which would otherwise catch it.
        throw exception
    } catch (exception: Td.b0_2) {
        // An exception with a null message gets the fixed text, so ApiError always receives a
        // non-null message.
        val serverMessage = exception.message ?: "Unknown server error"
        Err(ApiError(
            message = serverMessage,
            cause = exception,
        ))
    } catch (exception: Throwable) {
        // Any other failure, including one raised while the builder is being prepared, is wrapped
        // with only its cause.
        Err(ErrorCause(
            cause = exception,
        ))
    }
    
    override suspend fun fetchComment(
        folder: Folder,
        comment: FolderComment,
    ): Result<Unit, ErrorValue> = try {
        // For folder 42 and comment 7 the path is lists/42/comments/7/; this is the only method
        // here that assigns no payload.
        val path = "lists/${folder.id}/comments/${comment.id}/"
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
    
    override suspend fun updateComment(
        folder: Folder,
        comment: FolderCommentBuilder,
    ): Result<Unit, ErrorValue> = try {
        // The comment id is read from the builder that is also sent as the payload, so path and
        // body refer to the same comment.
        val path = "lists/${folder.id}/comments/${comment.id}/"
        val builder = be.c_2()
        be.e_2.a(builder, path)
        builder.d = comment
        builder.a(qe.a_2(
            FolderCommentBuilder::class,
            try { typeOf<FolderCommentBuilder>() } catch (e: Throwable) { null },
        ))
        builder.b(fe.u_2.d)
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
    
    override suspend fun markCommentsRead(
        folder: Folder,
        timestamp: ff.e_2,
    ): Result<Unit, ErrorValue> = try {
        val path = "lists/${folder.id}/comments/mark-read/"
        val builder = be.c_2()
        be.e_2.a(builder, path)
        // Only epochSecond of timestamp.a goes into the body; a value of 1000 yields
        // ReadTimestampBody(1000).
        val body = ReadTimestampBody(timestamp.a.epochSecond)
        builder.d = body
        builder.a(qe.a_2(
            ReadTimestampBody::class,
            try { typeOf<ReadTimestampBody>() } catch (e: Throwable) { null },
        ))
        builder.b(fe.u_2.c)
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

    // The Java continuation classes (LFetchContinuation ...) resume these calls under their first names,
    // kept for Java (the returned Result would mangle them); in declaration order: fetch, publish, sync, upload.
    @JvmName("fetch")
    suspend fun fetch(folder: Folder, comment: FolderCommentBuilder?) = createComment(folder, comment)
    /**
     * Each wrapper only delegates, so its Result and error mapping are exactly those of the method
     * it calls.
     */
    @JvmName("publish")
    suspend fun publish(folder: Folder, comment: FolderComment) = fetchComment(folder, comment)
    @JvmName("sync")
    suspend fun sync(folder: Folder, comment: FolderCommentBuilder) = updateComment(folder, comment)
    @JvmName("upload")
    suspend fun upload(folder: Folder, timestamp: ff.e_2) = markCommentsRead(folder, timestamp)
}
