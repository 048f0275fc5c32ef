package app.folder.members

import members.GetMembers

/** The merged suspend lambdas' name for GetMembers. */
typealias FolderMembersUseCase = GetMembers
