/*
 * Runs the use case that matches an access action against one folder and returns its ActionResult.
 * Sync and share go straight to the view model. Role updates and removals wrap the folder and the
 * member in an update or remove block and run it through that use case's RequestRunner.
 */
package com.cyralor.app.ui.folder.access

import accessui.AccessAction
import accessui.ChangeRoleAction
import accessui.MakeViewerAction
import accessui.RemoveAction
import accessui.RevokeAction
import accessui.ShareAction
import accessui.SyncAction
import model.AccessRole
import folder.entities.Folder
import folder.entities.FolderMember
import result.ActionResult
import runner.RequestRunner
import usecaseimpl.RemoveMemberBlock
import usecaseimpl.RemoveMemberImpl
import usecaseimpl.UpdateMemberBlock
import usecaseimpl.UpdateMemberImpl

class HandleAccessEffectSuspendLambda(
    val eff: AccessAction,
    val viewModel: AccessViewModel,
    val folder: Folder,
) {
    suspend operator fun invoke(): ActionResult {
        return when (eff) {
            is SyncAction -> viewModel.sync.run() as ActionResult
            is MakeViewerAction -> {
                // Making someone a viewer is the same update as ChangeRoleAction below, only with
                // the role fixed to AccessRole.VIEW.
                val change = FolderMember.toMemberAccess(eff.member, AccessRole.VIEW, 3)
                val updater = viewModel.updateMember as UpdateMemberImpl
                val block = UpdateMemberBlock(updater, folder, change, null)
                (updater.runner as RequestRunner).run(block) as ActionResult
            }
            // Both removal actions go through the same use case.
            is RemoveAction -> {
                val remover = viewModel.removeMember as RemoveMemberImpl
                val block = RemoveMemberBlock(remover, folder, eff.member, null)
                (remover.runner as RequestRunner).run(block) as ActionResult
            }
            is RevokeAction -> {
                val remover = viewModel.removeMember as RemoveMemberImpl
                val block = RemoveMemberBlock(remover, folder, eff.member, null)
                (remover.runner as RequestRunner).run(block) as ActionResult
            }
            is ShareAction -> viewModel.shareFolder.share(eff.context, folder, eff.target) as ActionResult
            is ChangeRoleAction -> {
                val change = FolderMember.toMemberAccess(eff.member, eff.role, 3)
                val updater = viewModel.updateMember as UpdateMemberImpl
                val block = UpdateMemberBlock(updater, folder, change, null)
                (updater.runner as RequestRunner).run(block) as ActionResult
            }
        }
    }
}
