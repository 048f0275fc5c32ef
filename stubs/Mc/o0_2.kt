// The app's list member under its minified name `Mc.o0_2` (app/animation/ComposableThunk kinds 6 and 7, the
// access rows' restarts): folder.entities.FolderMember.
package Mc

typealias o0_2 = folder.entities.FolderMember
