/*
 * Subclass of ListDividers that exposes an EntryRepository as a public property.
 */
package app.sync.folder2

import app.data.sync.EntryRepository
import app.sync.base.ListDividers

class RepoActionHandler(val repo: EntryRepository) : ListDividers()
