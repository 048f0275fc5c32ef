package app.databinding

import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/*
 * The binding adapters SignupBinding and AuthFormBinding call, whose bodies stand in files the
 * build leaves out (app/serial/CommentUi.kt, app/ui/UiHelpers.kt): the text and watcher setters of
 * a TextView and the error setter of a TextInputLayout, each leaving the view alone when nothing
 * changes.
 */

object CommentUi {
    /** Assigns [newText] only when it differs from what the view shows; null and "" count as equal. */
    @JvmStatic
    fun setTextIfChanged(view: TextView, newText: CharSequence?) {
        val oldText = view.text
        if (newText === oldText || (newText == null && oldText.isEmpty())) {
            return
        }
        if (newText is Spanned) {
            if (newText == oldText) {
                return
            }
        } else if (newText != null && newText.contentEquals(oldText)) {
            return
        }
        view.text = newText
    }

    /**
     * Attaches the binding's watcher of the field (the first binding pass only calls this); an
     * inverse-binding listener (Y1.e_2) hears each change after the text changed, as data
     * binding's TextViewBindingAdapter.setTextWatcher tells it.
     */
    @JvmStatic
    fun setTextWatcher(view: TextView, watcher: Any?) {
        if (watcher is TextWatcher) {
            view.addTextChangedListener(watcher)
        } else if (watcher is Y1.e_2) {
            view.doAfterTextChanged { watcher.q() }
        }
    }
}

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
