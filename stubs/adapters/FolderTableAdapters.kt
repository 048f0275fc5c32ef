// The renamer's names of the sync tables' adapter sets (as AppDatabase2 takes them), under `adapters`.
package adapters

typealias DBFolderAdapter = app.model.TableAdapterSet

typealias DBFolderCommentAdapter = app.model.CommentTableAdapterSet

typealias DBFolderCommentsReadAdapter = app.model.ReadTableAdapterSet
