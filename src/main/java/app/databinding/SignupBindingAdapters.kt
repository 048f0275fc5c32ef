package app.databinding

import android.text.TextUtils
import com.google.android.material.textfield.TextInputLayout

/*
 * The binding adapters SignupBinding and AuthFormBinding call on UiHelpers, whose bodies stand in the
 * file the build leaves out (app/ui/UiHelpers.kt): the error setter of a TextInputLayout, leaving the
 * layout alone when nothing changes. (Their text and watcher setters are app/serial/CommentUi.kt's.)
 */

object UiHelpers {
    /** Sets the layout's error message unless it already shows the same text. */
    @JvmStatic
    fun setErrorIfChanged(layout: TextInputLayout, text: CharSequence?) {
        if (!TextUtils.equals(layout.error, text)) {
            layout.error = text
        }
    }

    /** The login form's error setter: the layout shows [text] as its error, none when it is empty. */
    @JvmStatic
    fun setErrorText(layout: TextInputLayout, text: String?) {
        setErrorIfChanged(layout, text)
    }
}
