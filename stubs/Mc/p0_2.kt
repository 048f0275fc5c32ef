// The list's access under its minified name `Mc.p0_2` (app/animation/ComposableThunk kinds 6 and 7, the
// access rows' restarts): folder.entities.FolderRole, as AccessItemContent passes uiState.folder.access.
package Mc

typealias p0_2 = folder.entities.FolderRole
