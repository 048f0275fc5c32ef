package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.binding.BaseBinding;
import com.cyralor.app.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The views are final and fixed at construction. A count of 0 means nothing is observed.
 */
public abstract class ProgressActionBaseBinding extends BaseBinding {

	public static final int NO_ID = 0;
	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;
	public final AppCompatButton tertiaryButton;
	public final AppCompatImageView ivTopRow;
	public final LinearProgressIndicator horizontalProgressIndicator;
	public final View divider;
	public final TextView progressText;
	public final TextView downloadProgressText;

	/**
	 * The three buttons share a type, so passing them in the wrong order compiles but swaps their
	 * roles.
	 */
	public ProgressActionBaseBinding(View view, AppCompatButton primaryButton,
			AppCompatButton secondaryButton, AppCompatButton tertiaryButton,
			AppCompatImageView ivTopRow, LinearProgressIndicator horizontalProgressIndicator,
			View divider, TextView progressText,
			TextView downloadProgressText) {
		super(null, view, 0);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.ivTopRow = ivTopRow;
		this.horizontalProgressIndicator = horizontalProgressIndicator;
		this.divider = divider;
		this.progressText = progressText;
		this.downloadProgressText = downloadProgressText;
	}

	/** Inflates the sign-in chooser's layout and binds its views (ProgressActionBinding). */
	public static ProgressActionBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.sign_in, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new ProgressActionBinding(root);
	}

	/** The logo, as the sign-in fragment names it. */
	public AppCompatImageView getIvLogo() {
		return ivTopRow;
	}

	/** The loading bar, as the sign-in fragment names it. */
	public LinearProgressIndicator getLoadingBar() {
		return horizontalProgressIndicator;
	}

	/** The title, as the sign-in fragment names it. */
	public TextView getTitleText() {
		return progressText;
	}

	/** The terms-and-privacy text, as the sign-in fragment names it. */
	public TextView getTvTos() {
		return downloadProgressText;
	}
}
