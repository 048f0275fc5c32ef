package app.usecase

import folder.entities.Folder
import folder.entities.FolderMember
import folder.entities.MemberBuilder

/** Builds the folder member for a draft: the stored member with the draft's role, or a new member (app.folders.ItemCreator). */
interface UpsertFolderMember {
    suspend operator fun invoke(folder: Folder, draft: MemberBuilder): FolderMember
}
