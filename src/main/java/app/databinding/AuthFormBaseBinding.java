package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BaseBinding;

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
}
