package app.map.layers;

import com.cyralor.app.R;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A route layer's difficulty band: the label names its layer ("truck-easy") and, upper-cased, the
 * scout routes' "difficulty" property; colorRes is the line colour.
 */
public enum Difficulty {
    EASY("easy", R.color.difficulty_easy),
    MODERATE("moderate", R.color.difficulty_moderate),
    DIFFICULT("difficult", R.color.difficulty_difficult),
    SEVERE("severe", R.color.difficulty_severe),
    EXTREME("extreme", R.color.difficulty_extreme);

    public static final EnumEntries<Difficulty> entries = EnumEntriesKt.enumEntries(values());

    /** Every band, the default selection of the map's difficulty filter. */
    public static final List<Difficulty> defaults = entries;

    private final String label;
    private final int colorRes;

    Difficulty(String label, int colorRes) {
        this.label = label;
        this.colorRes = colorRes;
    }

    public final String getLabel() {
        return label;
    }

    public final int getColorRes() {
        return colorRes;
    }
}
