/*
 * Turns a layout id and its inflated root view into the matching data-binding object for 13
 * layouts. The static layoutIds table maps each R.layout value to a case number from 1 to 13. b
 * looks that number up, requires the view's tag to equal the expected "layout/<name>_0" string and
 * builds the binding, throwing on a missing or wrong tag; unmapped ids yield null. a names the
 * base-adapters mapper as the single extra mapper, and c, given an array of root views, checks
 * only the first view's tag before returning null.
 */
package com.cyralor.app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.databinding.AuthBinding;
import app.databinding.AuthFormBinding;
import app.databinding.BuildWidgetBinding;
import databinding.DialogScoutNavigationBinding;
import databinding.DialogTrailNavigationBinding;
import app.databinding.EditFormBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.MapOverlayBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProgressActionBinding;
import app.databinding.SearchListBinding;
import app.databinding.SignupBinding;
import app.databinding.StatsCardBinding;
import app.text.TextUtils2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends k2.b {

    /**
     * Keys are R.layout ids and values are the case numbers used in b. SparseIntArray.get returns
     * 0 for a key that was never put, and both b and c read that as not mapped.
     */
    public static final SparseIntArray layoutIds;

    @Override
    public final List a() {
        List result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final k2.h_2 b(View view, int layoutId) {
        // Example: R.layout.fragment_search yields 6 and reaches the fragment_search case, while
        // an id not put in the static block yields 0, skips the switch and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The null check runs before the switch, so for any mapped layout a root view with no
            // tag fails here with RuntimeException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The literal is the receiver of equals, so a tag of another type or another
                    // layout's name falls through to the IllegalArgumentException that includes
                    // the received tag.
                    if ("layout/dialog_scout_navigation_0".equals(tag)) {
                        Object viewIds = DialogScoutNavigationBinding.viewIds;
                        // The casts below read slots 0 through 8, so the returned array needs at
                        // least 9 entries; 9 is the count passed along with this layout's viewIds.
                        Object[] bindings = k2.h_2.P(view, 9, DialogScoutNavigationBinding.viewIds);
                        // Each cast checks the view type at its slot, and a layout whose view at
                        // that index has another type throws ClassCastException here. Only slot 0
                        // reaches the constructor.
                        AppCompatButton button8 = (AppCompatButton) bindings[8];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView2 = (ImageView) bindings[2];
                        ImageView imageView6 = (ImageView) bindings[6];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView3 = (TextView) bindings[3];
                        TextView textView7 = (TextView) bindings[7];
                        DialogScoutNavigationBinding binding = new DialogScoutNavigationBinding(view, rootLayout);
                        // dirtyFlags is first set to -1L, then set to 1L under the binding's
                        // monitor once the tags are handled, and S() runs only after that.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) binding.rootLayout).setTag(null);
                        // View.setTag with a key keeps this entry separate from the plain tag, so
                        // the binding stays on the view under key 2131362015.
                        view.setTag(2131362015, binding);
                        // Writing dirtyFlags inside synchronized (binding) means that other code
                        // locking the same binding sees the value written here.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.S();
                        return binding;
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for dialog_scout_navigation is invalid. Received: "));
                }
                case 2: {
                    if ("layout/dialog_trail_navigation_0".equals(tag)) {
                        Object viewIds = DialogTrailNavigationBinding.viewIds;
                        // Follows the same steps as the scout dialog with 11 slots, read at
                        // indices 0 through 10; again only slot 0 reaches the constructor.
                        Object[] bindings = k2.h_2.P(view, 11, DialogTrailNavigationBinding.viewIds);
                        AppCompatButton button10 = (AppCompatButton) bindings[10];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textView1 = (TextView) bindings[1];
                        ImageView imageView6 = (ImageView) bindings[6];
                        ImageView imageView2 = (ImageView) bindings[2];
                        ImageView imageView4 = (ImageView) bindings[4];
                        ImageView imageView8 = (ImageView) bindings[8];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView3 = (TextView) bindings[3];
                        DialogTrailNavigationBinding binding = new DialogTrailNavigationBinding(view, rootLayout);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) binding.rootLayout).setTag(null);
                        view.setTag(2131362015, binding);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.S();
                        return binding;
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for dialog_trail_navigation is invalid. Received: "));
                }
                case 3: {
                    if ("layout/fragment_add_build_0".equals(tag)) {
                        // This case and the other single-argument cases build their binding from
                        // the root view alone. No slot array is read here, and the tag check is
                        // the only work done in this class.
                        return new BuildWidgetBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for fragment_add_build is invalid. Received: "));
                }
                case 4: {
                    if ("layout/fragment_add_review_0".equals(tag)) {
                        Object viewIds = EditFormBinding.viewIds;
                        // The array has 24 slots, indices 0 through 23, and the constructor
                        // receives 16 of these views along with the root view.
                        Object[] bindings = k2.h_2.P(view, 24, EditFormBinding.viewIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        EditText editText17 = (EditText) bindings[17];
                        TextView textView5 = (TextView) bindings[5];
                        TextView textView18 = (TextView) bindings[18];
                        MaterialButtonToggleGroup toggleGroup19 = (MaterialButtonToggleGroup) bindings[19];
                        MaterialButton materialButton21 = (MaterialButton) bindings[21];
                        MaterialButton materialButton20 = (MaterialButton) bindings[20];
                        MaterialButton materialButton22 = (MaterialButton) bindings[22];
                        View view9 = (View) bindings[9];
                        ImageView imageView6 = (ImageView) bindings[6];
                        LottieAnimationView animationView2 = (LottieAnimationView) bindings[2];
                        TextView textView3 = (TextView) bindings[3];
                        ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                        RatingBar ratingBar15 = (RatingBar) bindings[15];
                        TextView textView14 = (TextView) bindings[14];
                        ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
                        View view13 = (View) bindings[13];
                        Spinner spinner8 = (Spinner) bindings[8];
                        TextView textView7 = (TextView) bindings[7];
                        Button button23 = (Button) bindings[23];
                        View view16 = (View) bindings[16];
                        ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
                        TextView textView11 = (TextView) bindings[11];
                        TextView textView12 = (TextView) bindings[12];
                        EditFormBinding binding = new EditFormBinding(view, rootLayout, editText17, materialButton21,
                                materialButton20, materialButton22, view9, imageView6, layout1, ratingBar15, layout4,
                                view13, spinner8, button23, view16, layout10, textView12);
                        binding.dirtyFlags = -1L;
                        // In this case the tag is cleared through the binding's rootLayout field
                        // rather than through a cast of slot 0.
                        binding.rootLayout.setTag(null);
                        view.setTag(2131362015, binding);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.S();
                        return binding;
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for fragment_add_review is invalid. Received: "));
                }
                case 5: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new ProfileBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for fragment_profile is invalid. Received: "));
                }
                case 6: {
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new SearchListBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for fragment_search is invalid. Received: "));
                }
                case 7: {
                    if ("layout/fragment_signup_or_login_0".equals(tag)) {
                        return new ProgressActionBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for fragment_signup_or_login is invalid. Received: "));
                }
                case 8: {
                    if ("layout/fragment_trial_intro_0".equals(tag)) {
                        return new StatsCardBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for fragment_trial_intro is invalid. Received: "));
                }
                case 9: {
                    if ("layout/login_fragment_0".equals(tag)) {
                        return new AuthFormBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for login_fragment is invalid. Received: "));
                }
                case 10: {
                    if ("layout/map_fragment_0".equals(tag)) {
                        return new MapOverlayBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for map_fragment is invalid. Received: "));
                }
                case 11: {
                    if ("layout/map_legend_bottom_fragment2_0".equals(tag)) {
                        return new ImageOverlayBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for map_legend_bottom_fragment2 is invalid. Received: "));
                }
                case 12: {
                    if ("layout/sign_up_fragment_0".equals(tag)) {
                        return new SignupBinding(view);
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for sign_up_fragment is invalid. Received: "));
                }
                case 13: {
                    if ("layout/signup_question_fragment_0".equals(tag)) {
                        Object viewIds = AuthBinding.viewIds;
                        // The array has 15 slots, indices 0 through 14. Unlike the other cases
                        // that fill slots, slot 0 here is a NestedScrollView that never reaches
                        // the constructor. Tags are also cleared on the button and progress bar,
                        // V(view) runs before the flags are set, and dirtyFlags ends at 8L instead
                        // of 1L.
                        Object[] bindings = k2.h_2.P(view, 15, AuthBinding.viewIds);
                        AppCompatButton button2 = (AppCompatButton) bindings[2];
                        ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
                        TextView textView11 = (TextView) bindings[11];
                        ConstraintLayout layout12 = (ConstraintLayout) bindings[12];
                        AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
                        LinearLayout linearLayout14 = (LinearLayout) bindings[14];
                        ProgressBar progressBar1 = (ProgressBar) bindings[1];
                        ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
                        TextView textView7 = (TextView) bindings[7];
                        TextView textView4 = (TextView) bindings[4];
                        TextView textView5 = (TextView) bindings[5];
                        ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
                        TextView textView9 = (TextView) bindings[9];
                        TextView textView13 = (TextView) bindings[13];
                        AuthBinding binding = new AuthBinding(view, button2, layout10, textView11, layout12, imageView3,
                                linearLayout14, progressBar1, layout6, textView7, layout8, textView9, textView13);
                        binding.dirtyFlags = -1L;
                        binding.button.setTag(null);
                        binding.progressBar.setTag(null);
                        ((NestedScrollView) bindings[0]).setTag(null);
                        binding.V(view);
                        synchronized (binding) {
                            binding.dirtyFlags = 8L;
                        }
                        binding.S();
                        return binding;
                    }
                    throw new IllegalArgumentException(TextUtils2.concatObject(tag, "The tag for signup_question_fragment is invalid. Received: "));
                }
                // Every value in layoutIds has a case above, so no id from the table reaches this
                // break.
                default:
                    break;
            }
        }
        // A layout id missing from layoutIds ends here with null rather than an exception.
        return null;
    }

    @Override
    public final k2.h_2 c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so no
        // ArrayIndexOutOfBoundsException can arise.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. For a mapped layout an untagged first view throws,
        // and every other path returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    static {
        // The capacity 13 equals the number of puts. Each case number must match its case in b, so
        // adding a layout needs a new put and a new case together.
        layoutIds = new SparseIntArray(13);
        // Case numbers follow the order of these puts, from 1 for the scout dialog to 13 for the
        // sign-up question fragment.
        layoutIds.put(R.layout.dialog_scout_navigation, 1);
        layoutIds.put(R.layout.dialog_trail_navigation, 2);
        layoutIds.put(R.layout.fragment_add_build, 3);
        layoutIds.put(R.layout.fragment_add_review, 4);
        layoutIds.put(R.layout.fragment_profile, 5);
        layoutIds.put(R.layout.fragment_search, 6);
        layoutIds.put(R.layout.fragment_signup_or_login, 7);
        layoutIds.put(R.layout.fragment_trial_intro, 8);
        layoutIds.put(R.layout.login_fragment, 9);
        layoutIds.put(R.layout.map_fragment, 10);
        layoutIds.put(R.layout.map_legend_bottom_fragment2, 11);
        layoutIds.put(R.layout.sign_up_fragment, 12);
        layoutIds.put(R.layout.signup_question_fragment, 13);
    }
}
