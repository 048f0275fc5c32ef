/*
 * Holds direct references to the onboarding layout's views and a view model slot, and provides the
 * factory that builds them. inflate inflates the layout detached and attaches it only when asked.
 * It then looks up each view by id and passes them all to the AuthBinding subclass. That
 * subclass's executeBindings drives the action button and progress bar from the view model. Two
 * getters return the logo and the panel column under other names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingBase;
import com.cyralor.app.R;
import com.cyralor.app.ui.auth2.OnboardingViewModel;

public abstract class AuthBaseBinding extends BindingBase {

    public static final int defaultBits = 0;
    public final AppCompatButton actionButton;
    public final TextView firstTitle;
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout secondPanel;
    public final AppCompatImageView logoView;
    public final LinearLayout linearPanel;
    public final ProgressBar progressBar;
    public final ConstraintLayout thirdPanel;
    public final TextView thirdTitle;
    public final ConstraintLayout fourthPanel;
    public final TextView fourthTitle;
    public final TextView fifthTitle;
    /**
     * Read by AuthBinding.executeBindings on each pass. While it is null, the loading state
     * unboxes to false, so the button shows and the progress bar hides.
     */
    public OnboardingViewModel viewModel;

    public AuthBaseBinding(View root, AppCompatButton actionButton, ConstraintLayout firstPanel, TextView firstTitle,
                           ConstraintLayout secondPanel, AppCompatImageView logoView, LinearLayout linearPanel,
                           ProgressBar progressBar, ConstraintLayout thirdPanel, TextView thirdTitle,
                           ConstraintLayout fourthPanel, TextView fourthTitle, TextView fifthTitle) {
        // The 1 matches the single registration slot, 0, that AuthBinding uses for the loading
        // live data.
        super(null, root, 1);
        this.actionButton = actionButton;
        this.firstPanel = firstPanel;
        this.firstTitle = firstTitle;
        this.secondPanel = secondPanel;
        this.logoView = logoView;
        this.linearPanel = linearPanel;
        this.progressBar = progressBar;
        this.thirdPanel = thirdPanel;
        this.thirdTitle = thirdTitle;
        this.fourthPanel = fourthPanel;
        this.fourthTitle = fourthTitle;
        this.fifthTitle = fifthTitle;
    }

    /** Inflates the onboarding layout and binds its views (AuthBinding). */
    public static AuthBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the inflater returns the layout root, not the parent.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.auth_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each view comes from findViewById on the new root. An id absent from the layout leaves
        // that final field null for the life of the binding.
        return new AuthBinding(root, root.findViewById(R.id.actionButton), root.findViewById(R.id.firstPanel),
                root.findViewById(R.id.firstTitle), root.findViewById(R.id.secondPanel), root.findViewById(R.id.logoView),
                root.findViewById(R.id.linearPanel), root.findViewById(R.id.progressBar), root.findViewById(R.id.thirdPanel),
                root.findViewById(R.id.thirdTitle), root.findViewById(R.id.fourthPanel), root.findViewById(R.id.fourthTitle),
                root.findViewById(R.id.fifthTitle));
    }

    /** The logo, as the fragment names it. */
    public AppCompatImageView getIvLogo() {
        return logoView;
    }

    /** The panel column, as the fragment names it. */
    public LinearLayout getLinearLayout2() {
        return linearPanel;
    }
}
