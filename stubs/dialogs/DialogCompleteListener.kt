// Stands in for the Facebook SDK's WebDialog.OnCompleteListener (onComplete) under the merged TaggedHelper's
// member name; the SDK is not served.
package dialogs

import android.os.Bundle
import errors.DialogError

interface DialogCompleteListener {
    fun sendRequest(bundle: Bundle?, error: DialogError?)
}
