package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BaseBinding;
import com.cyralor.app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.cyralor.app.ui.auth.LoginViewModel;

public abstract class AuthFormBaseBinding extends BaseBinding {

	public final AppCompatButton btnAction;
	/**
	 * Not final, because executeBindings reads it once per pass. A null model passes null to every
	 * registration.
	 */
	public LoginViewModel model;
	public static final int NO_ID = 0;
	public final AppCompatImageView ivIcon;
	public final ProgressBar pbLoading;
	public final TextInputEditText tietInput;
	public final TextView tvDivider;
	public final TextView tvFooterAction;

	public AuthFormBaseBinding(View view, AppCompatButton btnAction,
			AppCompatImageView ivIcon, ProgressBar pbLoading, TextInputEditText tietInput,
			TextView tvDivider, TextView tvFooterAction) {
		// Five matches the registration slots 0 to 4 that AuthFormBinding uses.
		super(null, view, 5);
		this.btnAction = btnAction;
		this.ivIcon = ivIcon;
		this.pbLoading = pbLoading;
		this.tietInput = tietInput;
		this.tvDivider = tvDivider;
		this.tvFooterAction = tvFooterAction;
	}

	/** Inflates the login form's layout and binds its views (AuthFormBinding). */
	public static AuthFormBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.auth_form, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new AuthFormBinding(root);
	}

	/** The bound view model, as the login fragment and the submit click name it. */
	public LoginViewModel getViewModel() {
		return model;
	}

	/** Binds the form to the view model; the first (full) pass, still pending, reads it. */
	public void setViewModel(LoginViewModel viewModel) {
		this.model = viewModel;
	}

	/** The logo, as the login fragment names it. */
	public AppCompatImageView getIvLogo() {
		return ivIcon;
	}

	/** The email field, as the login fragment names it. */
	public TextInputEditText getEtEmail() {
		return tietInput;
	}

	/** The forgot-password link, as the login fragment names it. */
	public TextView getTvForgetPassword() {
		return tvDivider;
	}

	/** The sign-up link under the form, as the login fragment names it. */
	public TextView getHelperText() {
		return tvFooterAction;
	}
}
