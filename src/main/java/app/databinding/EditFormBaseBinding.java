package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BaseBinding;
import com.cyralor.app.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the form's views as final fields, set once here. The count passed up is 0, so no field is
 * observed.
 */
public abstract class EditFormBaseBinding extends BaseBinding {

	public static final int NO_ID = 0;
	public final ConstraintLayout mainLayout;
	public final EditText descriptionInput;
	public final MaterialButton primaryButton;
	public final MaterialButton secondaryButton;
	public final MaterialButton tertiaryButton;
	public final View divider1;
	public final ImageView ivBuildImage;
	public final ConstraintLayout imageLayout;
	public final RatingBar ratingBar;
	public final ConstraintLayout ratingLayout;
	public final View divider2;
	public final Spinner spBuildCategory;
	public final Button saveButton;
	public final View divider3;
	public final ConstraintLayout spinnerLayout;
	public final TextView titleText;
	/** The photo step's button (the submit button, which turns to "Add Photos" once the review is saved) and the save progress. */
	public final Button addPhotosButton;
	public final ProgressBar progressBar;

	/**
	 * Arguments are stored in parameter order. Swapping two views of the same type, such as the
	 * three MaterialButtons or the dividers, still compiles but binds them to the wrong fields.
	 */
	public EditFormBaseBinding(View view, ConstraintLayout mainLayout, EditText descriptionInput,
			MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
			View divider1, ImageView ivBuildImage, ConstraintLayout imageLayout, RatingBar ratingBar,
			ConstraintLayout ratingLayout, View divider2, Spinner spBuildCategory, Button saveButton,
			View divider3, ConstraintLayout spinnerLayout, TextView titleText) {
		super(null, view, 0);
		this.mainLayout = mainLayout;
		this.descriptionInput = descriptionInput;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.tertiaryButton = tertiaryButton;
		this.divider1 = divider1;
		this.ivBuildImage = ivBuildImage;
		this.imageLayout = imageLayout;
		this.ratingBar = ratingBar;
		this.ratingLayout = ratingLayout;
		this.divider2 = divider2;
		this.spBuildCategory = spBuildCategory;
		this.saveButton = saveButton;
		this.divider3 = divider3;
		this.spinnerLayout = spinnerLayout;
		this.titleText = titleText;
		this.addPhotosButton = saveButton;
		this.progressBar = view.findViewById(R.id.review_progress);
	}

	/** Inflates the review form's layout and binds its views (EditFormBinding). */
	public static EditFormBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_add_review, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new EditFormBinding(root, (ConstraintLayout) root, root.findViewById(R.id.review_description),
				root.findViewById(R.id.review_condition_correct), root.findViewById(R.id.review_condition_easy),
				root.findViewById(R.id.review_condition_hard), root.findViewById(R.id.review_divider1),
				root.findViewById(R.id.review_close), root.findViewById(R.id.review_header),
				root.findViewById(R.id.review_rating), root.findViewById(R.id.review_rating_layout),
				root.findViewById(R.id.review_divider2), root.findViewById(R.id.review_status),
				root.findViewById(R.id.review_submit), root.findViewById(R.id.review_divider3),
				root.findViewById(R.id.review_date_layout), root.findViewById(R.id.review_date));
	}

	/** The whole form, as the review fragment names it (it takes the window insets). */
	public ConstraintLayout getContainer() {
		return mainLayout;
	}

	/** The review text, as the review fragment names it. */
	public EditText getNameField() {
		return descriptionInput;
	}

	/** The "easier than rated" condition button, as the review fragment names it. */
	public MaterialButton getCancelButton() {
		return secondaryButton;
	}

	/** The "harder than rated" condition button, as the review fragment names it. */
	public MaterialButton getDeleteButton() {
		return tertiaryButton;
	}

	/** The close button, as the review fragment names it. */
	public ImageView getAvatarImage() {
		return ivBuildImage;
	}

	/** The trail status picker, as the review fragment names it. */
	public Spinner getCategorySpinner() {
		return spBuildCategory;
	}

	/** The submit button, as the review fragment names it. */
	public Button getShareButton() {
		return saveButton;
	}

	/** The date row (opens the date picker), as the review fragment names it. */
	public ConstraintLayout getSummaryLayout() {
		return spinnerLayout;
	}
}
