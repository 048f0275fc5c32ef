/*
 * Receives values through the callback a and applies them to one InstructionView. kind, fixed at
 * construction, selects how the value is read: 0 an InstructionUpdate, 1 an InstructionModel,
 * anything else a Boolean. Kind 0 refreshes the primary text and keeps the laneState cache's
 * instruction list in step with the route. It also records the current step in F and prefetches
 * the next step's banner images. Kind 1 lays out the maneuver icon, the text rows and either a sub
 * banner or the lane list, using F for the sub icon's driving side. Other kinds show or hide view
 * s and remember the last value in J.
 */
package app.instruction;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.K_2;

import app.adapter.ModeAdapter;
import app.core.ImageRenderer;

import app.navigation.calc.RouteCalculator;

import com.google.firebase.messaging.s_2;
import com.mapbox.services.android.navigation.ui.v5.instruction.InstructionView;
import com.mapbox.services.android.navigation.ui.v5.instruction.NavigationAlertView;

import guidance.LaneState;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mapbox.services.android.navigation.v5.routeprogress.RouteLegProgress;
import com.mapbox.services.android.navigation.v5.routeprogress.RouteProgress;

import app.common.PendingAction;

import androidx.transition.TransitionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InstructionBinder implements K_2 {
    /**
     * Selects the branch in a; every value other than 0 and 1 takes the Boolean branch.
     */
    public final int kind;
    public final InstructionView view;

    public InstructionBinder(InstructionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // androidx.lifecycle.K_2
    public final void a(Object obj) {
        switch (kind) {
            case 0:
                InstructionUpdate update = (InstructionUpdate) obj;
                if (update != null) {
                    InstructionView instructionView = this.view;
                    // Text b is replaced when it is empty, or when it and the update's text are
                    // both non-empty and differ. For example, current "Main St" with update "Main
                    // St" is left untouched, and a non-empty current text with an empty update is
                    // kept.
                    if (!instructionView.b.getText().toString().isEmpty() && !TextUtils.isEmpty(update.text) && !instructionView.b.getText().toString().contentEquals(update.text.toString())) {
                        instructionView.b.setText(update.text);
                    } else if (instructionView.b.getText().toString().isEmpty()) {
                        instructionView.b.setText(update.text);
                    }
                    // Visibility 0 is View.VISIBLE; laneState is notified of a trim only while B
                    // is visible.
                    int visibility = instructionView.B.getVisibility();
                    boolean stepChanged = true;
                    boolean listVisible = visibility == 0;
                    // Scrolling on x is stopped before the cached list is rebuilt or trimmed
                    // below.
                    instructionView.x.stopScroll();
                    LaneState laneState = instructionView.C;
                    s_2 cache = laneState.instructionCache;
                    // cache.d holds the route the cached list was built from; a null value forces
                    // a rebuild.
                    com.mapbox.services.android.navigation.v5.models.RouteLeg cachedRoute = (com.mapbox.services.android.navigation.v5.models.RouteLeg) cache.d;
                    RouteProgress progress = update.progress;
                    RouteLegProgress routeInfo = progress.d;
                    // Rebuild the cached instruction list when the route changes
                    if (cachedRoute == null || !cachedRoute.equals(progress.route())) {
                        // The rebuild stores the new route and copies the current step's C into
                        // cache.a. It then joins every step's banner instructions in step order,
                        // skipping null or empty lists; for example, steps with 2, 0 and 3 banners
                        // give a list of 5.
                        cache.c = new ArrayList<>();
                        cache.d = progress.route();
                        cache.a = routeInfo.currentStep().C;
                        for (com.mapbox.services.android.navigation.v5.models.LegStep step : (List<com.mapbox.services.android.navigation.v5.models.LegStep>) ((com.mapbox.services.android.navigation.v5.models.RouteLeg) cache.d).f) {
                            List instructions = step.B;
                            if (instructions != null && !instructions.isEmpty()) {
                                ((ArrayList) cache.c).addAll(instructions);
                            }
                        }
                    }
                    // Drop instructions that precede the current one
                    trimInstructions: {
                        if (!((ArrayList) cache.c).isEmpty()) {
                            // The current banner is found from the current step and routeInfo.c.a;
                            // if the list does not contain it, nothing is trimmed or notified.
                            com.mapbox.services.android.navigation.v5.models.BannerInstructions currentInstruction = RouteCalculator.findBanner(routeInfo.currentStep(), routeInfo.c.a);
                            if (((ArrayList) cache.c).contains(currentInstruction)) {
                                // For a non-zero index, clearing everything before it leaves the
                                // current banner at the front; for example, index 3 in a list of 7
                                // clears entries 0 to 2 and leaves 4.
                                int index = ((ArrayList) cache.c).indexOf(currentInstruction);
                                if (index == 0) {
                                    ((ArrayList) cache.c).remove(0);
                                } else {
                                    if (index > ((ArrayList) cache.c).size()) {
                                        break trimInstructions;
                                    }
                                    ((ArrayList) cache.c).subList(0, index).clear();
                                }
                                if (listVisible) {
                                    laneState.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                    // F is compared with the current step before it is overwritten. stepChanged
                    // therefore stays true when F is null or the step differs.
                    com.mapbox.services.android.navigation.v5.models.LegStep legStep = instructionView.F;
                    if (legStep != null && legStep.equals(routeInfo.currentStep())) {
                        stepChanged = false;
                    }
                    instructionView.F = routeInfo.currentStep();
                    if (stepChanged) {
                        com.mapbox.services.android.navigation.v5.models.LegStep nextStep = routeInfo.nextStep();
                        // BannerProvider must be initialized whenever the step changes, even when
                        // there is no next step; otherwise a RuntimeException is thrown.
                        BannerProvider provider = BannerProvider.getInstance();
                        if (!provider.initialized) {
                            throw new RuntimeException("ImageCreator must be initialized prior to loading image URLs");
                        }
                        if (nextStep != null) {
                            List instructions = nextStep.B;
                            if (instructions != null && !instructions.isEmpty()) {
                                // Iterates a copy of the next step's banner list. Primary text b
                                // is prefetched when it has components, and secondary text c
                                // likewise when present and non-empty.
                                for (com.mapbox.services.android.navigation.v5.models.BannerInstructions instruction : new ArrayList<com.mapbox.services.android.navigation.v5.models.BannerInstructions>(instructions)) {
                                    List primaryComponents = instruction.b.b;
                                    if (primaryComponents != null && !primaryComponents.isEmpty()) {
                                        provider.prefetch(instruction.b);
                                    }
                                    com.mapbox.services.android.navigation.v5.models.BannerText secondaryText = instruction.c;
                                    if (secondaryText != null) {
                                        List secondaryComponents = secondaryText.b;
                                        if (secondaryComponents != null && !secondaryComponents.isEmpty()) {
                                            provider.prefetch(secondaryText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                InstructionModel instructionModel = (InstructionModel) obj;
                if (instructionModel != null) {
                    // The maneuver icon a takes the primary banner's c and d. Its roundabout angle
                    // is set only when e is non-null.
                    com.mapbox.services.android.navigation.v5.models.BannerText primary = instructionModel.primary;
                    String maneuverType = primary.c;
                    String maneuverModifier = primary.d;
                    InstructionView instructionView = this.view;
                    instructionView.a.a(maneuverType, maneuverModifier);
                    Double roundaboutAngle = primary.e;
                    if (roundaboutAngle != null) {
                        instructionView.a.setRoundaboutAngle(roundaboutAngle.floatValue());
                    }
                    instructionView.a.setDrivingSide(instructionModel.drivingSide);
                    com.mapbox.services.android.navigation.v5.models.BannerText secondary = instructionModel.secondary;
                    // Without a secondary banner, c may use 2 lines, d is hidden (8 is GONE) and A
                    // gets vertical bias 0.5. With one, c gets 1 line, d is shown and the bias is
                    // 0.65. The bias is left unchanged while c() is true.
                    if (secondary == null) {
                        instructionView.c.setMaxLines(2);
                        instructionView.d.setVisibility(8);
                        if (!instructionView.c()) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) instructionView.A.getLayoutParams();
                            layoutParams.verticalBias = 0.5f;
                            instructionView.A.setLayoutParams(layoutParams);
                        }
                        // InstructionView.a may return null, and then no render call is made for
                        // that row.
                        ImageRenderer primaryRenderer = InstructionView.a(instructionView.c, primary);
                        if (primaryRenderer != null) {
                            primaryRenderer.render();
                        }
                    } else {
                        instructionView.c.setMaxLines(1);
                        instructionView.d.setVisibility(0);
                        if (!instructionView.c()) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) instructionView.A.getLayoutParams();
                            layoutParams.verticalBias = 0.65f;
                            instructionView.A.setLayoutParams(layoutParams);
                        }
                        ImageRenderer primaryRenderer = InstructionView.a(instructionView.c, primary);
                        if (primaryRenderer != null) {
                            primaryRenderer.render();
                        }
                        ImageRenderer secondaryRenderer = InstructionView.a(instructionView.d, secondary);
                        if (secondaryRenderer != null) {
                            secondaryRenderer.render();
                        }
                    }
                    // subText is the primary maneuver type. It becomes the lane adapter's config
                    // and must be non-empty for lanes to show.
                    String subText = primary.c;
                    com.mapbox.services.android.navigation.v5.models.BannerText sub = instructionModel.lane;
                    String subType;
                    // The sub banner v is used only when sub and its c are non-null and c lacks
                    // "lane"; subType is assigned inside this condition. For example, c = "turn"
                    // shows v, while a null sub or c = "lane" hides v and tries the lane list.
                    if (sub == null || (subType = sub.c) == null || subType.contains("lane")) {
                        if (instructionView.v.getVisibility() == 0) {
                            TransitionManager.beginDelayedTransition(instructionView, null);
                            instructionView.v.setVisibility(8);
                        }
                        // Lanes need sub components, a non-empty subText and at least one
                        // component whose b equals "lane". The loop scans every component instead
                        // of stopping at the first match.
                        if (sub != null && sub.b != null && !sub.b.isEmpty() && !TextUtils.isEmpty(subText)) {
                            boolean hasLane = false;
                            Iterator iterator = sub.b.iterator();
                            while (iterator.hasNext()) {
                                if (((com.mapbox.services.android.navigation.v5.models.b) iterator.next()).b.equals("lane")) {
                                    hasLane = true;
                                }
                            }
                            if (hasLane) {
                                // The adapter's items are replaced by all of sub's components, not
                                // only the "lane" ones.
                                ModeAdapter modeAdapter = instructionView.y;
                                List list = sub.b;
                                ((ArrayList) modeAdapter.items).clear();
                                ((ArrayList) modeAdapter.items).addAll(list);
                                modeAdapter.config = subText;
                                modeAdapter.notifyDataSetChanged();
                                // u animates in only when it was GONE; if it is already visible,
                                // only the adapter refresh happens.
                                if (instructionView.u.getVisibility() == 8) {
                                    TransitionManager.beginDelayedTransition(instructionView, null);
                                    instructionView.u.setVisibility(0);
                                    return;
                                }
                                return;
                            }
                        }
                        // Reached when lanes cannot be shown; u is hidden with a transition only
                        // if it is visible.
                        if (instructionView.u.getVisibility() == 0) {
                            TransitionManager.beginDelayedTransition(instructionView, null);
                            instructionView.u.setVisibility(8);
                            return;
                        }
                        return;
                    }
                    instructionView.e.a(subType, sub.d);
                    Double subRoundaboutAngle = sub.e;
                    if (subRoundaboutAngle != null) {
                        instructionView.e.setRoundaboutAngle(subRoundaboutAngle.floatValue());
                    }
                    // The sub icon's driving side comes from F.C, the step stored by the kind-0
                    // branch, not from the model, so it follows the latest InstructionUpdate.
                    String drivingSide = instructionView.F.C;
                    instructionView.e.setDrivingSide(drivingSide);
                    ImageRenderer subRenderer = InstructionView.a(instructionView.f, sub);
                    if (subRenderer != null) {
                        subRenderer.render();
                    }
                    if (instructionView.v.getVisibility() != 0) {
                        TransitionManager.beginDelayedTransition(instructionView, null);
                        instructionView.v.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean value = (Boolean) obj;
                if (value != null) {
                    // true fades s in with animation E only from INVISIBLE (4). false acts only
                    // when the previous value in J was true, so repeated false values do nothing.
                    boolean show = value.booleanValue();
                    InstructionView instructionView = this.view;
                    if (show) {
                        if (instructionView.s.getVisibility() == 4) {
                            instructionView.s.startAnimation(instructionView.E);
                            instructionView.s.setVisibility(0);
                        }
                    } else if (instructionView.J) {
                        if (instructionView.s.getVisibility() == 0) {
                            instructionView.s.startAnimation(instructionView.D);
                            instructionView.s.setVisibility(4);
                        }
                        NavigationAlertView navigationAlertView = instructionView.i;
                        // When the alert view's x flag is set, a PendingAction of kind 2 is posted
                        // 3000 ms later on a Handler bound to the calling thread's Looper.
                        if (navigationAlertView.x) {
                            new Handler().postDelayed(new PendingAction(navigationAlertView, 2), 3000L);
                        }
                    }
                    // J is updated for every non-null value, even when nothing was shown or
                    // hidden.
                    instructionView.J = value;
                    return;
                }
                return;
        }
    }
}
