/*
 * Turns the onboarding view model's loading flag into visibility for the action button and the
 * progress bar. A long bit mask records what is stale. The constructor marks a full pass, and
 * onFieldChange marks bit 1 when the loading data reports field 0. executeBindings snapshots and
 * clears the mask under the object lock, re-registers the live data in slot 0, and sets both
 * visibilities. hasPendingBindings reports whether any bit remains set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingBase;
import com.cyralor.app.ui.auth2.OnboardingViewModel;

public final class AuthBinding extends AuthBaseBinding {
    /**
     * Filled once in the static block below. Each entry pairs a raw integer key with one index
     * from 3 to 14, in order.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362207, 3);
        viewIdMap.put(2131362662, 4);
        viewIdMap.put(2131362663, 5);
        viewIdMap.put(2131362244, 6);
        viewIdMap.put(2131362245, 7);
        viewIdMap.put(2131362700, 8);
        viewIdMap.put(2131362701, 9);
        viewIdMap.put(2131362063, 10);
        viewIdMap.put(2131362064, 11);
        viewIdMap.put(2131362065, 12);
        viewIdMap.put(2131362749, 13);
        viewIdMap.put(2131362225, 14);
    }

    public AuthBinding(View root, AppCompatButton actionButton, ConstraintLayout firstPanel, TextView firstTitle,
                       ConstraintLayout secondPanel, AppCompatImageView logoView, LinearLayout linearPanel,
                       ProgressBar progressBar, ConstraintLayout thirdPanel, TextView thirdTitle,
                       ConstraintLayout fourthPanel, TextView fourthTitle, TextView fifthTitle) {
        super(root, actionButton, firstPanel, firstTitle, secondPanel, logoView, linearPanel, progressBar,
                thirdPanel, thirdTitle, fourthPanel, fourthTitle, fifthTitle);
        synchronized (this) {
            // 8 is the full-bind bit of the mask 13, so the first pass reads the view model and
            // observes its loading data.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(Object object, int localFieldId, int fieldId) {
        // Slot 0, the loading live data, is the only slot registered here, so any other slot
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading(MutableLiveData liveData, int fieldId) {
        // Field 0 is the value change. Bit 1 lies inside mask 13, so the next pass re-reads
        // loading. The method returns true only in that case.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        int buttonVisibility = 0;
        int progressVisibility;
        synchronized (this) {
            // The mask is read and cleared together under the lock. A change that arrives during
            // the pass therefore sets a fresh bit for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MutableLiveData liveData = null;
        OnboardingViewModel onboardingViewModel = this.viewModel;
        if ((13 & flags) != 0) {
            if (onboardingViewModel != null) {
                liveData = onboardingViewModel.getLoading();
            }
            // Registration runs on every pass that matches mask 13, passing null when there is no
            // view model. This keeps slot 0 following whichever live data the current view model
            // holds.
            updateLiveDataRegistration(0, liveData);
            Boolean value = liveData != null ? (Boolean) liveData.getValue() : null;
            // A null view model, null live data or null value all unbox to false, meaning not
            // loading.
            boolean loading = BindingBase.safeUnbox(value);
            if ((13 & flags) != 0) {
                if (loading) {
                    flags |= 160;
                } else {
                    flags |= 80;
                }
            }
            // Example: loading true gives the progress bar 0 (VISIBLE) and the button 8 (GONE).
            // Loading false gives the progress bar 8 and leaves the button at its initial 0.
            if (loading) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
            if (loading) {
                buttonVisibility = 8;
            }
        } else {
            progressVisibility = 0;
        }
        if ((13 & flags) != 0) {
            this.actionButton.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
