// The app's share targets under their minified names `Eb.*`: sharing.ShareType (c_2), its Invite (a_2)
// and Link (b).
package Eb

typealias c_2 = sharing.ShareType
typealias a_2 = sharing.ShareType.Invite
typealias b = sharing.ShareType.Link
