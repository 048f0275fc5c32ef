package repository

import app.data.continuations.CommentRepository
import app.util2.FileDao

/**
 * One of the folder sync's workers, bound by the Koin sync module (ConfigBlock) and built by
 * DefinitionFactory2 from the comment store and the comments API repository; nothing calls a
 * member of it.
 */
class Processor(
    val fileDao: FileDao,
    val commentRepository: CommentRepository,
)
