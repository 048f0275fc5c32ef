/*
 * Drives the login form from a LoginViewModel. It observes five LiveData values, each in its own
 * slot 0–4: loading, password validity, username, username validity and password. A change in slot
 * n sets bit 1 << n in dirtyFlags through onFieldChange. executeBindings takes and clears those
 * bits, reads only the LiveData whose mask matches, and writes the results into the button and
 * progress visibility, the two error texts and the two text fields. The constructor sets bit 128
 * and requests a rebind, so the first pass refreshes everything and also wires the submit click
 * and both text watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.binding.BaseBinding;
import app.click.ClickDispatcher;
import app.core.HiltActivityDelegate;
import app.serial.CommentUi;
import app.support2.TextChangeHandler;
import app.ui.UiHelpers;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyralor.app.ui.auth.LoginViewModel;

public final class AuthFormBinding extends AuthFormBaseBinding {

	/**
	 * Maps a layout view id to its slot in the array built by mapBindings. The six entries fill
	 * slots 7–12; slots 0–6 are not listed here.
	 */
	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Both watchers are created with this binding and are installed only once, in the pass where
	 * bit 128 is set.
	 */
	public final TextChangeHandler passwordWatcher = new TextChangeHandler(this, 22);
	public final TextChangeHandler emailWatcher = new TextChangeHandler(this, 21);
	/**
	 * Bits 1, 2, 4, 8 and 16 mark the five observed LiveData slots, 64 is part of every refresh
	 * mask, and 128 marks the full first pass. The constructor replaces the starting -1 with 128.
	 */
	public long dirtyFlags = -1L;
	public final TextInputLayout emailLayout;
	public final TextInputLayout passwordLayout;
	public final TextInputEditText confirmField;
	/**
	 * Created with this binding and 3, and set as the action button's click listener on the first
	 * pass only.
	 */
	public final ClickDispatcher submitClickListener;

	static {
		viewIds.put(2131361885, 7);
		viewIds.put(2131362207, 8);
		viewIds.put(2131362670, 9);
		viewIds.put(2131362676, 10);
		viewIds.put(2131362120, 11);
		viewIds.put(2131362667, 12);
	}

	public AuthFormBinding(View view) {
		// Thirteen slots are allocated: 0–6 plus the six ids in viewIds.
		this(view, BaseBinding.mapBindings(view, 13, viewIds));
	}

	// The views are mapped first so they can be handed to the superclass.
	private AuthFormBinding(View view, Object[] bindings) {
		super(view, (AppCompatButton) bindings[6], (AppCompatImageView) bindings[8],
				(ProgressBar) bindings[5], (TextInputEditText) bindings[2], (TextView) bindings[12],
				(TextView) bindings[10]);
		// Clears the tags of the views this binding writes to, then hands the root view to
		// setRootTag.
		this.btnAction.setTag(null);
		this.pbLoading.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.emailLayout = (TextInputLayout) bindings[1];
		this.emailLayout.setTag(null);
		this.passwordLayout = (TextInputLayout) bindings[3];
		this.passwordLayout.setTag(null);
		this.confirmField = (TextInputEditText) bindings[4];
		this.confirmField.setTag(null);
		this.tietInput.setTag(null);
		this.setRootTag(view);
		this.submitClickListener = new ClickDispatcher(this, 3);
		synchronized (this) {
			// 128 matches every mask in executeBindings, so the first pass reads all five LiveData
			// and installs the listeners. It is set under the same lock that guards dirtyFlags
			// everywhere else.
			this.dirtyFlags = 128L;
		}
		this.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// The flags are copied and reset to zero under the lock. A change reported by
		// onFieldChange while the pass runs therefore leaves a fresh bit for hasPendingBindings to
		// report instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		int visibilityButtons = 0;
		MutableLiveData isLoading = null;
		String errorMessagePassword = null;
		MutableLiveData password = null;
		boolean loadingFlag = false;
		MutableLiveData username = null;
		MutableLiveData passwordValid = null;
		MutableLiveData emailValid = null;
		int visibilityLoading = 0;
		String errorMessageEmail = null;
		String confirmText = null;
		String usernameText = null;
		boolean isEmailValid = false;
		LoginViewModel model = this.model;
		boolean isPasswordValid;
		// 223 is the union of the five data bits with 64 and 128. Example: slot 1 changing sets 2;
		// 2 & 223 is nonzero, 2 & 193 is zero and 2 & 194 is 2, so only the password-validity
		// block runs.
		if ((dirtyFlags & 223L) != 0L) {
			if ((dirtyFlags & 193L) != 0L) {
				if (model != null) {
					isLoading = model.getLoading();
				}
				// Registers the LiveData in slot 0, which matches case 0 of onFieldChange. When
				// the model is null, null is passed here.
				this.updateLiveDataRegistration(0, isLoading);
				loadingFlag = BaseBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
				if ((dirtyFlags & 193L) != 0L) {
					dirtyFlags |= loadingFlag ? 34816L : 17408L;
				}
				// View.VISIBLE is 0 and View.GONE is 8. While loading, the progress bar shows and
				// the button is gone; otherwise the reverse.
				visibilityLoading = loadingFlag ? 0 : 8;
				visibilityButtons = loadingFlag ? 8 : 0;
			}
			if ((dirtyFlags & 194L) != 0L) {
				if (model != null) {
					passwordValid = model.getPasswordValid();
				}
				this.updateLiveDataRegistration(1, passwordValid);
				isPasswordValid = BaseBinding.safeUnbox(passwordValid != null ? (Boolean) passwordValid.getValue() : null);
				if ((dirtyFlags & 194L) != 0L) {
					dirtyFlags |= isPasswordValid ? 512L : 256L;
				}
				// An empty string is passed when valid; the message is passed only when the flag
				// unboxes to false.
				String hintErrorPassword = "Not a valid password";
				errorMessagePassword = isPasswordValid ? "" : hintErrorPassword;
			}
			if ((dirtyFlags & 196L) != 0L) {
				if (model != null) {
					username = model.getUsername();
				}
				this.updateLiveDataRegistration(2, username);
				// A null LiveData leaves usernameText null, and that null is still written to the
				// field in the 196 block.
				if (username != null) {
					usernameText = (String)username.getValue();
				}
			}
			if ((dirtyFlags & 200L) != 0L) {
				if (model != null) {
					emailValid = model.getUsernameValid();
				}
				this.updateLiveDataRegistration(3, emailValid);
				isEmailValid = BaseBinding.safeUnbox(emailValid != null ? (Boolean) emailValid.getValue() : null);
				if ((dirtyFlags & 200L) != 0L) {
					dirtyFlags |= isEmailValid ? 8192L : 4096L;
				}
				errorMessageEmail = isEmailValid ? "" : "Not a valid email";
			}
			if ((dirtyFlags & 208L) != 0L) {
				if (model != null) {
					password = model.getPassword();
				}
				this.updateLiveDataRegistration(4, password);
				if (password != null) {
					confirmText = (String)password.getValue();
				}
			}
		}
		// Only the first pass carries 128, so the click listener and the text watchers are
		// installed once per binding.
		if ((dirtyFlags & 128L) != 0L) {
			this.btnAction.setOnClickListener(this.submitClickListener);
			CommentUi.setTextWatcher(this.confirmField, this.passwordWatcher);
			CommentUi.setTextWatcher(this.tietInput, this.emailWatcher);
		}
		// Each write below uses the same mask as its read above, so a view is touched only when
		// its own bit, 64 or 128 is set.
		if ((dirtyFlags & 193L) != 0L) {
			this.btnAction.setVisibility(visibilityButtons);
			this.pbLoading.setVisibility(visibilityLoading);
		}
		if ((dirtyFlags & 200L) != 0L) {
			UiHelpers.setErrorText(this.emailLayout, errorMessageEmail);
		}
		if ((dirtyFlags & 194L) != 0L) {
			UiHelpers.setErrorText(this.passwordLayout, errorMessagePassword);
		}
		if ((dirtyFlags & 208L) != 0L) {
			// The password value goes to confirmField and the username to tietInput, both through
			// setTextIfChanged.
			CommentUi.setTextIfChanged(this.confirmField, confirmText);
		}
		if ((dirtyFlags & 196L) != 0L) {
			CommentUi.setTextIfChanged(this.tietInput, usernameText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		boolean hasDirty;
		synchronized (this) {
			// Any set bit, including the initial 128, counts as pending.
			hasDirty = this.dirtyFlags != 0L;
		}
		return hasDirty;
	}

	@Override
	public final boolean onFieldChange(Object obj, int i, int state) {
		boolean updateRegistration__private = false;
		// Slot i sets bit 1 << i. For example, slot 3 (username validity) sets 8, which selects
		// the 200 mask.
		switch (i) {
		case 0:
			// Only state 0 marks the binding dirty and returns true. Any other state returns false
			// with no bit set, and so does an unknown slot.
			if (state == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1L;
					updateRegistration__private = true;
				}
			}
			break;
		case 1:
			if (state == 0) {
				synchronized (this) {
					this.dirtyFlags |= 2L;
					updateRegistration__private = true;
				}
			}
			break;
		case 2:
			if (state == 0) {
				synchronized (this) {
					this.dirtyFlags |= 4L;
					updateRegistration__private = true;
				}
			}
			break;
		case 3:
			if (state == 0) {
				synchronized (this) {
					this.dirtyFlags |= 8L;
					updateRegistration__private = true;
				}
			}
			break;
		case 4:
			if (state == 0) {
				synchronized (this) {
					this.dirtyFlags |= 16L;
					updateRegistration__private = true;
				}
			}
			break;
		default:
			return false;
		}
		return updateRegistration__private;
	}
}
