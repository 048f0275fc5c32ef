// Stand-in: Guava's RegularImmutableMap under its minified name; c(n, keysAndValues, null) builds
// the map from n key/value pairs laid out one after the other.
package d7;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class J_2 extends AbstractMap<Object, Object> {
    /** The empty map (ImmutableMap.of()). */
    public static final J_2 i = new J_2(new LinkedHashMap<>());

    private final Map<Object, Object> entries;

    private J_2(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    public static J_2 c(int size, Object[] keysAndValues, Object builder) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new J_2(map);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
