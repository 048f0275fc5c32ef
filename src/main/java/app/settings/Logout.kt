/*
 * Sheet value holding an Activity for logging out; it implements no other interface.
 */
package app.settings

import android.app.Activity

data class Logout(val activity: Activity): SheetValue
