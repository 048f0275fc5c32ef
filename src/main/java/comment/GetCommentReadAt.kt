package comment

import app.model.RepoQueryBase

/**
 * When the user last read a folder's comments. Of the six comment use cases the view models take
 * (get, read-at, mark read, add, update, delete), this is the query one: its Koin holder is
 * app.usecase.RepoQueryAction, over RepoQueryBase. The component looks it up under the name
 * CommentCounter.
 */
typealias GetCommentReadAt = RepoQueryBase
