/*
 * Holds the sign-up form's shared views and a view model slot. Its factory inflates the layout and
 * builds the SignupBinding subclass, which maps the remaining views itself. Two getters return the
 * logo and the scroll container under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.binding.BindingBase;
import com.cyralor.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.cyralor.app.ui.auth.signup.SignUpViewModel;

public abstract class SignupBaseBinding extends BindingBase {
    public static final int defaultBits = 0;
    public final AppCompatImageView avatarView;
    public final TextInputEditText inputField;
    public final AppCompatButton submitButton;
    public final ProgressBar progressBar;
    /**
     * Read by SignupBinding.executeBindings. While it is null, every value that pass reads becomes
     * null or false.
     */
    public SignUpViewModel viewModel;
    public final TextView titleText;
    public final NestedScrollView scrollView;

    public SignupBaseBinding(View root, AppCompatButton submitButton, NestedScrollView scrollView,
                             AppCompatImageView avatarView, ProgressBar progressBar,
                             TextInputEditText fullNameInput, TextView titleText) {
        // The 7 matches registration slots 0 to 6, which SignupBinding uses for its seven
        // live-data values.
        super(null, root, 7);
        this.submitButton = submitButton;
        this.scrollView = scrollView;
        this.avatarView = avatarView;
        this.progressBar = progressBar;
        // Stored under the general name inputField. SignupBinding writes the name text into it and
        // attaches the name watcher to it.
        this.inputField = fullNameInput;
        this.titleText = titleText;
    }

    /** Inflates the sign-up layout and binds its views (SignupBinding). */
    public static SignupBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then attached by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SignupBinding(root);
    }

    /** The logo at the top of the form, as the fragment names it. */
    public AppCompatImageView getIvLogo() {
        return avatarView;
    }

    /** The scrolling form container, as the fragment names it. */
    public NestedScrollView getFormSigninContainer() {
        return scrollView;
    }
}
