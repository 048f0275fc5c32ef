/*
 * Exposes a single Repository through a RepoBase subtype, holding nothing else.
 */
package app.usecase

import app.data.sync.Repository
import app.model.RepoBase

class RepoAction(
    val repo: Repository
) : RepoBase()
