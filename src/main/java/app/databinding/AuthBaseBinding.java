package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingBase;
import com.cyralor.app.ui.auth2.OnboardingViewModel;

/**
 * Holds the onboarding screen's views and the OnboardingViewModel. Of these views, AuthBinding
 * sets only actionButton and progressBar, and only their visibility.
 */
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
    public OnboardingViewModel viewModel;

    public AuthBaseBinding(View root, AppCompatButton actionButton, ConstraintLayout firstPanel, TextView firstTitle,
                           ConstraintLayout secondPanel, AppCompatImageView logoView, LinearLayout linearPanel,
                           ProgressBar progressBar, ConstraintLayout thirdPanel, TextView thirdTitle,
                           ConstraintLayout fourthPanel, TextView fourthTitle, TextView fifthTitle) {
        // The 1 matches the single local field id 0 that AuthBinding uses for the loading
        // LiveData.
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

}
