package app.map.layers;

import enums.EntryList;
import iteration.EntryIterator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.y_2;
import kotlin.collections.z_2;

public final class LayerCatalog {

    public static final LayerCatalog INSTANCE = new LayerCatalog();
    /**
     * The ranges ascend, and each lower bound is one more than the previous upper bound: 0–2, 3–4,
     * 5–6, 7–8, 9–10.
     */
    public static final List difficultyRanges = y_2.k(new TrailLayer[] {
            new TrailLayer(Difficulty.EASY, 0, 2),
            new TrailLayer(Difficulty.MODERATE, 3, 4),
            new TrailLayer(Difficulty.DIFFICULT, 5, 6),
            new TrailLayer(Difficulty.SEVERE, 7, 8),
            new TrailLayer(Difficulty.EXTREME, 9, 10)
    });
    public static final ArrayList layerItems;

    static {
        EntryList entries = Difficulty.entries;
        ArrayList arrayList = new ArrayList(z_2.q(entries, 10));
        EntryIterator iterator = new EntryIterator(entries, 2);
        while (iterator.hasNext()) {
            Difficulty difficulty = (Difficulty) iterator.next();
            // There is one layer per Difficulty entry, kept in the order the entries iterate.
            arrayList.add(new ScoutRouteLayer(difficulty));
        }
        layerItems = arrayList;
    }
}
