/*
 * Holds a SyncRepo on a SupportBase and adds no behavior of its own.
 */
package app.sync2

import repository.SyncRepo
import support.SupportBase

class RepoHolder(
    val repo: SyncRepo
) : SupportBase()
