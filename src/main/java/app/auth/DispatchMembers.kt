package app.auth

import folder.entities.Folder
import folder.entities.FolderMember
import kotlinx.coroutines.flow.Flow
import members.GetMembers

/** The members of the folder, as GetMembers gives them (SuspendLambdaDispatch calls it observe). */
fun GetMembers.observe(folder: Folder): Flow<List<FolderMember>> = invoke(folder)
