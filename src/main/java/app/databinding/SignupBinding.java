/*
 * Binds the sign-up form to seven live-data values of the sign-up view model. Four booleans drive
 * the loading visibility and the name, email and password error states, and three strings fill the
 * name, email and confirm fields. onFieldChange maps slots 0 to 6 onto dirty bits 1 through 64,
 * and the constructor sets 256 for a full first pass. executeBindings snapshots and clears the
 * mask under the lock, reads and re-registers each value whose mask is dirty, and derives
 * visibilities and error texts. It then writes only the views whose mask matched; the three text
 * watchers are installed on the full pass alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingBase;
import app.bridge.TaggedWrapper;
import app.support2.Dispatcher2;
import app.serial.CommentUi;
import app.text.ConfirmTextWatcher;
import app.ui.UiHelpers;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyralor.app.R;
import com.cyralor.app.ui.auth.signup.SignUpViewModel;

public final class SignupBinding extends SignupBaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Attached to confirmInput only on a pass carrying bit 256.
     */
    public final ConfirmTextWatcher confirmWatcher;
    public long dirtyFlags;
    public final TextInputEditText confirmInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    /**
     * Attached to inputField, the name field, only on a pass carrying bit 256.
     */
    public final Dispatcher2 nameWatcher;
    public final TextInputLayout nameLayout;
    public final TextInputLayout passwordLayout;
    /**
     * Attached to emailInput only on a pass carrying bit 256.
     */
    public final TaggedWrapper passwordWatcher;

    public SignupBinding(View view) {
        // Thirteen slots: 0 is the root ConstraintLayout, 1 to 8 are form views read by the
        // constructor, and 9 to 12 are keyed in the map below.
        this(view, BindingBase.mapBindings(view, 13, viewIdMap));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;

        sparseIntArray.put(R.id.avatar, 9);
        viewIdMap.put(R.id.scroll, 10);
        viewIdMap.put(R.id.or_text, 11);
        viewIdMap.put(R.id.title, 12);
    }

    private SignupBinding(View view, Object[] objArr) {
        super(view,
                (AppCompatButton) objArr[8],
                (NestedScrollView) objArr[10],
                (AppCompatImageView) objArr[9],
                (ProgressBar) objArr[7],
                (TextInputEditText) objArr[2],
                (TextView) objArr[12]);

        // The watchers must exist before requestRebind so the first pass can attach them. Each one
        // receives this binding.
        passwordWatcher = new TaggedWrapper(this, 22);
        confirmWatcher = new ConfirmTextWatcher(this, 20);
        nameWatcher = new Dispatcher2(this, 23);
        // All bits are set while the fields are assigned, then narrowed to 256 below.
        dirtyFlags = -1L;

        submitButton.setTag(null);
        progressBar.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);

        nameLayout = (TextInputLayout) objArr[1];
        nameLayout.setTag(null);

        emailLayout = (TextInputLayout) objArr[3];
        emailLayout.setTag(null);

        emailInput = (TextInputEditText) objArr[4];
        emailInput.setTag(null);

        passwordLayout = (TextInputLayout) objArr[5];
        passwordLayout.setTag(null);

        confirmInput = (TextInputEditText) objArr[6];
        confirmInput.setTag(null);

        inputField.setTag(null);
        setRootTag(view);

        synchronized (this) {
            // Bit 256 is in every mask from 385 to 448, so the first pass reads all seven values
            // and attaches the three watchers. In this code only the constructor sets that bit.
            dirtyFlags = 256L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a change that lands mid-pass sets
            // a new bit for the next pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SignUpViewModel signUpViewModel = this.viewModel;
        String emailText;
        boolean emailErrorEnabled;
        String emailErrorText;
        boolean nameErrorEnabled;
        String nameTextValue;
        String confirmText;
        String passwordErrorText;
        String nameErrorText;
        int visibility;
        int inverseVisibility;
        boolean passwordErrorEnabled;
        // 511 is bits 1 through 256 combined, so any pending change enters this block.
        if ((dirtyFlags & 511) != 0) {
            if ((dirtyFlags & 385) != 0) {
                // Slot 0. A null view model registers null, and the value reads as not loading.
                MutableLiveData isLoading = signUpViewModel != null ? signUpViewModel.isLoading() : null;
                updateLiveDataRegistration(0, isLoading);
                boolean loading = BindingBase.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if ((dirtyFlags & 385) != 0) {
                    dirtyFlags |= loading ? 81920L : 40960L;
                }
                // Example: loading true hides the submit button (8) and shows the progress bar
                // (0). False or null does the reverse.
                inverseVisibility = loading ? 8 : 0;
                visibility = loading ? 0 : 8;
            } else {
                inverseVisibility = 0;
                visibility = 0;
            }

            if ((dirtyFlags & 386) != 0) {
                MutableLiveData isPasswordValid = signUpViewModel != null ? signUpViewModel.isPasswordValid() : null;
                updateLiveDataRegistration(1, isPasswordValid);
                boolean passwordValid = BindingBase.safeUnbox(isPasswordValid != null ? (Boolean) isPasswordValid.getValue() : null);
                if ((dirtyFlags & 386) != 0) {
                    dirtyFlags |= passwordValid ? 1024L : 512L;
                }
                // A valid password turns the error off. False, or a null value through safeUnbox,
                // enables the error with this message.
                passwordErrorText = passwordValid ? "" : "Not a valid password. It must contain a number.";
                passwordErrorEnabled = !passwordValid;
            } else {
                passwordErrorEnabled = false;
                passwordErrorText = null;
            }

            if ((dirtyFlags & 388) != 0) {
                MutableLiveData submitResult = signUpViewModel != null ? signUpViewModel.getSubmitResult() : null;
                updateLiveDataRegistration(2, submitResult);
                // Slot 2's string becomes the email field's text. Null live data yields null text.
                emailText = submitResult != null ? (String) submitResult.getValue() : null;
            } else {
                emailText = null;
            }

            if ((dirtyFlags & 392) != 0) {
                MutableLiveData emailError = signUpViewModel != null ? signUpViewModel.getEmailError() : null;
                updateLiveDataRegistration(3, emailError);
                // Slot 3's string becomes the confirm field's text.
                confirmText = emailError != null ? (String) emailError.getValue() : null;
            } else {
                confirmText = null;
            }

            if ((dirtyFlags & 400) != 0) {
                MutableLiveData isEmailValid = signUpViewModel != null ? signUpViewModel.isEmailValid() : null;
                updateLiveDataRegistration(4, isEmailValid);
                boolean emailValid = BindingBase.safeUnbox(isEmailValid != null ? (Boolean) isEmailValid.getValue() : null);
                if ((dirtyFlags & 400) != 0) {
                    dirtyFlags |= emailValid ? 262144L : 131072L;
                }
                emailErrorEnabled = !emailValid;
                // Same pattern as the password check: false or null enables the email layout's
                // error with this message.
                emailErrorText = emailValid ? "" : "Not a valid email or maybe typo";
            } else {
                emailErrorEnabled = false;
                emailErrorText = null;
            }

            if ((dirtyFlags & 416) != 0) {
                MutableLiveData nameText = signUpViewModel != null ? signUpViewModel.getNameText() : null;
                updateLiveDataRegistration(5, nameText);
                // Slot 5's string becomes the name field's text.
                nameTextValue = nameText != null ? (String) nameText.getValue() : null;
            } else {
                nameTextValue = null;
            }

            if ((dirtyFlags & 448) != 0) {
                MutableLiveData isSubmitEnabled = signUpViewModel != null ? signUpViewModel.isSubmitEnabled() : null;
                updateLiveDataRegistration(6, isSubmitEnabled);
                // Slot 6 drives the name layout's error: false or null shows the name message.
                boolean nameValid = BindingBase.safeUnbox(isSubmitEnabled != null ? (Boolean) isSubmitEnabled.getValue() : null);
                if ((dirtyFlags & 448) != 0) {
                    dirtyFlags |= nameValid ? 4096L : 2048L;
                }
                nameErrorEnabled = !nameValid;
                nameErrorText = nameValid ? "" : "Not a valid name";
            } else {
                nameErrorEnabled = false;
                nameErrorText = null;
            }
        } else {
            // These defaults apply only when nothing is dirty. Every write mask below is a subset
            // of 511, so no view is touched in that case.
            visibility = 0;
            passwordErrorEnabled = false;
            inverseVisibility = 0;
            nameErrorText = null;
            emailText = null;
            passwordErrorText = null;
            confirmText = null;
            nameErrorEnabled = false;
            emailErrorEnabled = false;
            emailErrorText = null;
            nameTextValue = null;
        }

        // Each write block tests the same mask as its read above. A view therefore changes only
        // when its own source bit or the full-pass bit was dirty.
        if ((dirtyFlags & 385) != 0) {
            this.submitButton.setVisibility(inverseVisibility);
            this.progressBar.setVisibility(visibility);
        }

        if ((dirtyFlags & 448) != 0) {
            this.nameLayout.setErrorEnabled(nameErrorEnabled);
            UiHelpers.setErrorText(this.nameLayout, nameErrorText);
        }

        if ((dirtyFlags & 400) != 0) {
            this.emailLayout.setErrorEnabled(emailErrorEnabled);
            UiHelpers.setErrorText(this.emailLayout, emailErrorText);
        }

        if ((dirtyFlags & 388) != 0) {
            // Uses the slot 2 value computed above, which may be null.
            CommentUi.setTextIfChanged(this.emailInput, emailText);
        }

        // Runs only on the full pass, so value changes alone never re-attach the watchers.
        if ((dirtyFlags & 256) != 0) {
            CommentUi.setTextWatcher(this.emailInput, this.passwordWatcher);
            CommentUi.setTextWatcher(this.confirmInput, this.confirmWatcher);
            CommentUi.setTextWatcher(this.inputField, this.nameWatcher);
        }

        if ((dirtyFlags & 386) != 0) {
            this.passwordLayout.setErrorEnabled(passwordErrorEnabled);
            UiHelpers.setErrorText(this.passwordLayout, passwordErrorText);
        }

        if ((dirtyFlags & 392) != 0) {
            CommentUi.setTextIfChanged(this.confirmInput, confirmText);
        }

        if ((dirtyFlags & 416) != 0) {
            CommentUi.setTextIfChanged(this.inputField, nameTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Slots 0 to 6 follow the registration indexes in executeBindings. Each handler sets bit 1
        // << slot on field 0; for example, slot 5 sets 32, which falls within mask 416.
        if (localFieldId == 0) {
            return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelIsPasswordValid((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelSubmitResult((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelEmailError((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelIsEmailValid((MutableLiveData) object, fieldId);
        }
        switch (localFieldId) {
            case 5:
                return onChangeViewModelNameText((MutableLiveData) object, fieldId);

            case 6:
                return onChangeViewModelIsSubmitEnabled((MutableLiveData) object, fieldId);

            default:
                return false;
        }
    }

    /**
     * Marking bit 1 makes the next pass re-read loading under mask 385.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }


    private boolean onChangeViewModelIsPasswordValid(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelSubmitResult(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }


        return false;
    }

    private boolean onChangeViewModelEmailError(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmailValid(MutableLiveData liveData, int fieldId) {

        // Same rule as the other handlers, written as an early return: only field 0 sets bit 16,
        // which falls within mask 400.
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        return true;
    }

    private boolean onChangeViewModelNameText(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeViewModelIsSubmitEnabled(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
}
