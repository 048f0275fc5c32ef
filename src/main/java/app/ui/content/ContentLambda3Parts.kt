// Members ContentLambda3 reads on the app's models and on its composable holders, under the names the
// compiled code gives them.
package app.ui.content

/** The folder's trail count badge (FolderEditContent kind 3 shows it). */
val folder.entities.Folder.contributorProposals: Int get() = trailCount

/** The folder's scout route count badge (FolderEditContent's last kind shows it). */
val folder.entities.Folder.ownerProposals: Int get() = scoutRouteCount

/** A comment's text, as the edit dialog shows it. */
val folder.entities.FolderComment.details: String get() = body

/** The Kotlin object itself, as its compiled INSTANCE field. */
val components.FileInfoDialog.INSTANCE: components.FileInfoDialog get() = this

/** What the folder share sheet shares: the folder itself. */
val folder.entities.PermissionScopedFolder.shareTarget: folder.entities.Folder get() = folder

/** A home section of scout route groups in compiled call form: its title, then one row per group (a tap hands the group to [onClick]). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun app.serial.NavDeepLinks.section(
	holder: routes.ScoutRouteCountHolder, onClick: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int,
) {
	val body: @androidx.compose.runtime.Composable () -> Unit = {
		androidx.compose.foundation.layout.Column {
			androidx.compose.material3.Text(holder.title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
			for (group in holder.counts) {
				app.util5.ScoutRouteSection.section(group, onClick, androidx.compose.runtime.currentComposer, 0)
			}
		}
	}
	(body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
}
