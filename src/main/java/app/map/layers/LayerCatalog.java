/*
 * Holds static map-layer tables: trail difficulty ranges, and one route layer for each Difficulty
 * value. Both are built once, when the class loads.
 */
package app.map.layers;

import kotlin.enums.EnumEntries;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.y_2;
import kotlin.collections.z_2;

public final class LayerCatalog {

    public static final LayerCatalog INSTANCE = new LayerCatalog();
    /**
     * Pairs each difficulty with two ints that rise in order, from EASY with 0 and 2 up to EXTREME
     * with 9 and 10.
     */
    public static final List<TrailLayer> difficultyRanges = y_2.k(new TrailLayer[] {
            new TrailLayer(Difficulty.EASY, 0, 2),
            new TrailLayer(Difficulty.MODERATE, 3, 4),
            new TrailLayer(Difficulty.DIFFICULT, 5, 6),
            new TrailLayer(Difficulty.SEVERE, 7, 8),
            new TrailLayer(Difficulty.EXTREME, 9, 10)
    });
    public static final ArrayList<ScoutRouteLayer> layerItems;

    static {
        EnumEntries entries = Difficulty.entries;
        ArrayList arrayList = new ArrayList(z_2.q(entries, 10));
        Iterator iterator = entries.iterator();
        // Follows the order of Difficulty.entries, so layerItems holds one ScoutRouteLayer per
        // constant, in declaration order.
        while (iterator.hasNext()) {
            Difficulty difficulty = (Difficulty) iterator.next();
            arrayList.add(new ScoutRouteLayer(difficulty));
        }
        layerItems = arrayList;
    }
}
