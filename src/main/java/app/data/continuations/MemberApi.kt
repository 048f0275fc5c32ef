/*
 * Changes a folder's membership on the server through the shared HttpClient: DELETE removes a
 * member, POST adds one from an invitation, and PUT updates one, all under "lists/{folder
 * id}/members/". Each call returns Ok(Unit) when the request finishes without throwing and ignores
 * the response. A ResponseException becomes ApiError, any other throwable becomes ErrorCause, and
 * CancellationException is thrown again. The fetch, sync and upload wrappers only pass their
 * arguments on to these methods under fixed JVM names.
 */
package app.data.continuations

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import errors.ApiError
import errors.ErrorCause
import folder.entities.Folder
import folder.entities.FolderInvitation
import folder.entities.FolderMember
import folder.entities.MemberBuilder as FolderMemberUpdate
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import java.util.concurrent.CancellationException
import io.ktor.client.plugins.ResponseException as ServerException

internal class MemberApi(private val client: HttpClient) : RouteMarker {
    override suspend fun removeMember(folder: Folder, member: FolderMember) = try {
        // Only the two ids go into the path and no body is sent, so folder 3 and member 9 target
        // "lists/3/members/9/".
        client.delete("lists/${folder.id}/members/${member.id}/")
        Ok(Unit)
    } catch (e: CancellationException) {
        // Caught before Throwable so that cancellation is not turned into an Err.
        throw e
    } catch (e: ServerException) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun addMember(folder: Folder, invitation: FolderInvitation?) = try {
        client.post("lists/${folder.id}/members/") {
            // The invitation is nullable and goes to setBody without a null check.
            setBody(invitation)
        }
        Ok(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ServerException) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun updateMember(folder: Folder, member: FolderMemberUpdate) = try {
        // The member id in the path comes from the update builder, and the same builder is sent as
        // the body.
        client.put("lists/${folder.id}/members/${member.id}/") {
            setBody(member)
        }
        Ok(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ServerException) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    // The Java continuation classes (WFetchContinuation ...) resume these calls under their first names,
    // kept for Java (the returned Result would mangle them); in declaration order: fetch, sync, upload.
    @JvmName("fetch")
    suspend fun fetch(folder: Folder, member: FolderMember) = removeMember(folder, member)
    @JvmName("sync")
    suspend fun sync(folder: Folder, invitation: FolderInvitation?) = addMember(folder, invitation)
    @JvmName("upload")
    suspend fun upload(folder: Folder, member: FolderMemberUpdate) = updateMember(folder, member)
}
