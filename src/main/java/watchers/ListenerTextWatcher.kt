package watchers

import android.text.Editable
import android.text.TextWatcher
import textchange.TextChangeListener

/** A text watcher that tells [listener] after each change of the text. */
class ListenerTextWatcher(private val listener: TextChangeListener, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        listener.q()
    }
}
