/*
 * One Comparator that provides four orderings chosen by kind, and each ordering casts source and
 * both arguments to the types it needs. Kind 0 sorts trails by distance from a TrailListScreen's
 * location. Kind 1 wraps a comparator and breaks its ties by layout z-order, and kind 2 wraps
 * another SortComparator and breaks ties by semantics node id. Any other kind orders toggle-group
 * buttons. Stacking kind 2 over kind 1 orders by the base comparator, then z-order, then id.
 */
package app.navigation4;

import app.trail.Trail;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object source;

    public SortComparator(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Shortcut for kind 1, the tie-breaking wrapper around baseComparator.
     */
    public SortComparator(Comparator baseComparator) {
        this.kind = 1;
        this.source = baseComparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Trail first2 = (Trail) first;
                TrailListScreen trailListScreen = (TrailListScreen) this.source;
                // Ascending distance, so the trail whose center is nearest the location comes
                // first.
                return ComparisonsKt.compareValues(trailListScreen.location.distanceTo(first2.getCenter()), trailListScreen.location.distanceTo(((Trail) second).getCenter()));
            case 1:
                int compare3 = ((Comparator) this.source).compare(first, second);
                return compare3 == 0 ? androidx.compose.ui.node.LayoutNode.Companion.getZComparator$ui_release().compare(((androidx.compose.ui.semantics.SemanticsNode) first).getLayoutNode$ui_release(), ((androidx.compose.ui.semantics.SemanticsNode) second).getLayoutNode$ui_release()) : compare3;
            case 2:
                int compare4 = ((SortComparator) this.source).compare(first, second);
                return compare4 == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) first).getId()), Integer.valueOf(((androidx.compose.ui.semantics.SemanticsNode) second).getId())) : compare4;
            default:
                MaterialButton first3 = (MaterialButton) first;
                MaterialButton second2 = (MaterialButton) second;
                int compareTo = Boolean.valueOf(first3.isChecked()).compareTo(Boolean.valueOf(second2.isChecked()));
                // Unchecked buttons come before checked ones, then unpressed before pressed, then
                // lower child index first. For example, two unchecked, unpressed buttons at
                // indices 2 and 0 compare as 1, so index 0 sorts first.
                return compareTo == 0 ? (compareTo = Boolean.valueOf(first3.isPressed()).compareTo(Boolean.valueOf(second2.isPressed()))) != 0 ? compareTo : Integer.valueOf(((MaterialButtonToggleGroup) this.source).indexOfChild(first3)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) this.source).indexOfChild(second2))) : compareTo;
        }
    }
}
