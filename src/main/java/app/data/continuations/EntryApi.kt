/*
 * Sends changes to a folder's entries to a server through the shared Ktor HttpClient, using POST
 * for adds, deletes and ranks and PUT for updates. Each call builds its request body from its
 * arguments and returns Ok(Unit) once the request finishes without throwing, ignoring the response
 * body. Failures come back as values: a ResponseException becomes ApiError and any other throwable
 * becomes ErrorCause. CancellationException is thrown again so coroutine cancellation still
 * reaches the caller.
 */
package app.data.continuations

import app.result.Err
import app.result.Ok
import folder.entities.FolderEntry as DeleteEntryItem
import folder.entities.FolderEntry as RankEntryItem
import errors.ApiError
import errors.ErrorCause
import folder.entities.Folder
import folder.entities.FolderEntryBuilder
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import java.util.concurrent.CancellationException
import mappers.toIndexedItems
import mappers.toSectionItems
import io.ktor.client.plugins.ResponseException as ServerException

internal class EntryApi(private val client: HttpClient) : EntryService {
    /**
     * The path takes the folder from the builder's folderId, and only its item is sent as the
     * body, so folderId 7 posts the item to "lists/7/add/".
     */
    override suspend fun addEntry(entry: FolderEntryBuilder) = try {
        client.post("lists/${entry.folderId}/add/") {
            setBody(entry.item)
        }
        Ok(Unit)
    } catch (e: CancellationException) {
        // This must be caught before the broad Throwable catch, or a cancelled coroutine would be
        // reported as an ordinary Err instead of stopping.
        throw e
    } catch (e: ServerException) {
        // A missing exception message falls back to a fixed text, so ApiError always gets a
        // non-null message.
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun deleteEntries(folder: Folder, entries: List<DeleteEntryItem>) = try {
        client.post("lists/${folder.id}/entries/delete/") {
            // The entries are converted with toSectionItems before sending, and an empty list is
            // posted like any other.
            setBody(entries.toSectionItems())
        }
        Ok(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ServerException) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun rankEntries(folder: Folder, ranks: List<RankEntryItem>) = try {
        client.post("lists/${folder.id}/entries/rank/") {
            // The ranks are converted with toIndexedItems, which gets the list in the order the
            // caller gave it.
            setBody(ranks.toIndexedItems())
        }
        Ok(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ServerException) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    override suspend fun updateEntry(folder: Folder, entry: FolderEntryBuilder) = try {
        client.put("lists/${folder.id}/entries/${entry.id}/") {
            // Unlike addEntry, the whole builder is sent, and the path takes the folder from the
            // parameter rather than from the builder.
            setBody(entry)
        }
        Ok(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: ServerException) {
        Err(ApiError(e.message ?: "Unknown server error", e))
    } catch (e: Throwable) {
        Err(ErrorCause(e))
    }

    // The Java continuation classes (RFetchContinuation ...) resume these calls under their first names,
    // kept for Java (the returned Result would mangle them); in declaration order: fetch, publish, sync, upload.
    @JvmName("fetch")
    suspend fun fetch(entry: FolderEntryBuilder) = addEntry(entry)
    @JvmName("publish")
    suspend fun publish(folder: Folder, entries: List<DeleteEntryItem>) = deleteEntries(folder, entries)
    @JvmName("sync")
    suspend fun sync(folder: Folder, ranks: List<RankEntryItem>) = rankEntries(folder, ranks)
    @JvmName("upload")
    suspend fun upload(folder: Folder, entry: FolderEntryBuilder) = updateEntry(folder, entry)
}
