// Stands in for the minified AppCompat name `androidx.appcompat.view.a_2`: androidx.appcompat.view.ActionMode
// (`a` = finish, in stubs/app/click/ClickDispatcherMembers.kt).
package androidx.appcompat.view

typealias a_2 = ActionMode
