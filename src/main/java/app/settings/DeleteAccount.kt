/*
 * Sheet value holding an Activity for deleting the account, tagged with ListDividers.
 */
package app.settings

import android.app.Activity

data class DeleteAccount(val activity: Activity): SheetValue, ListDividers
