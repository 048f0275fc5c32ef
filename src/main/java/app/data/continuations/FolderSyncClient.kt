/*
 * Wraps four folder endpoints of an HttpClient as suspend calls that return ReadableState, turning
 * every failure except cancellation into an Err instead of throwing. syncAll sends a GET with a
 * since parameter built from an Instant, while the three batch calls POST a list of ids as the
 * body and decode a list of the matching entity. All four share one catch order, and the last four
 * methods only forward to them under fixed JVM names.
 */
package app.data.continuations

import Td.b0_2
import app.id.Id
import app.result.Err
import app.result.Ok
import app.result.ReadableState
import app.sync.folder.FolderSyncSnapshot
import app.util5.AppHelpers
import errors.ApiError
import errors.ErrorCause
import folder.entities.FolderComment
import folder.entities.FolderEntry
import folder.entities.FolderMember
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import kotlinx.datetime.Instant
import java.util.concurrent.CancellationException

/**
 * Remote client for folder synchronization endpoints.
 */
class FolderSyncClient(
    private val client: HttpClient
) : FolderSyncApi {
    /**
     * The Instant is cut to whole epoch seconds, so an instant 12.9 s after the epoch is sent as
     * 12 and sub-second precision is dropped.
     */
    override suspend fun syncAll(sinceInstant: Instant): ReadableState<FolderSyncSnapshot> = try {
        val response = client.request("lists/sync/all/") {
            method = HttpMethod.Get
            AppHelpers.setSinceParameter(this, sinceInstant.epochSeconds)
        }
        Ok(response.body<FolderSyncSnapshot>())
    } catch (e: CancellationException) {
        throw e
    } catch (e: b0_2) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun fetchMembers(listIds: List<Id>): ReadableState<List<FolderMember>> = try {
        val response = client.request("lists/batch/members/") {
            method = HttpMethod.Post
            // The id list is the whole request body, and the response is decoded inside the same
            // try, so a body that fails to decode also ends as an Err.
            setBody(listIds)
        }
        Ok(response.body<List<FolderMember>>())
    } catch (e: CancellationException) {
        throw e
    } catch (e: b0_2) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun fetchEntries(entryIds: List<Id>): ReadableState<List<FolderEntry>> = try {
        val response = client.request("lists/batch/entries/") {
            method = HttpMethod.Post
            setBody(entryIds)
        }
        Ok(response.body<List<FolderEntry>>())
    } catch (e: CancellationException) {
        throw e
    } catch (e: b0_2) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun fetchComments(commentIds: List<Id>): ReadableState<List<FolderComment>> = try {
        val response = client.request("lists/batch/comments/") {
            method = HttpMethod.Post
            setBody(commentIds)
        }
        Ok(response.body<List<FolderComment>>())
    } catch (e: CancellationException) {
        throw e
    } catch (e: b0_2) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    // The Java continuation classes (CFetchContinuation ...) resume these calls under their first names,
    // kept for Java (the returned Result would mangle them); in declaration order: fetch, load, save, sync.
    @JvmName("fetch")
    suspend fun fetch(sinceInstant: Instant) = syncAll(sinceInstant)
    /**
     * Gives the same result as fetchMembers; only the JVM name differs.
     */
    @JvmName("load")
    suspend fun load(listIds: List<Id>) = fetchMembers(listIds)
    @JvmName("save")
    suspend fun save(entryIds: List<Id>) = fetchEntries(entryIds)
    @JvmName("sync")
    suspend fun sync(commentIds: List<Id>) = fetchComments(commentIds)
}
