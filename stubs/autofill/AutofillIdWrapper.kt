// Stands in for the made-up name `autofill.AutofillIdWrapper`: androidx.core's AutofillIdCompat, built around
// a platform AutofillId (toAutofillIdCompat).
package autofill

import android.view.autofill.AutofillId
import androidx.core.view.autofill.AutofillIdCompat

typealias AutofillIdWrapper = AutofillIdCompat

fun AutofillIdWrapper(id: Any): AutofillIdCompat = AutofillIdCompat.toAutofillIdCompat(id as AutofillId)
