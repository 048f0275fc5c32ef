package app.folders

import app.data.sync.Repository
import app.user.UserProvider
import config.ConfigBuilder

/**
 * The comment builder step of the comment use cases (the ConfigBuilder they hold and cast to this
 * class), built by DefinitionFactory from the comment repository and the user provider.
 */
class NoteSaver(
    val repository: Repository,
    val userProvider: UserProvider,
) : ConfigBuilder
