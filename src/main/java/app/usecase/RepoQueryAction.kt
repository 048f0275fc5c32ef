/*
 * Exposes a single Repository through a RepoQueryBase subtype, holding nothing else.
 */
package app.usecase

import app.data.sync.Repository
import app.model.RepoQueryBase

class RepoQueryAction(
    val repo: Repository,
) : RepoQueryBase()
