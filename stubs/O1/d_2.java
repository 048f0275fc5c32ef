// Stand-in: Guava's ImmutableMap.Builder under its minified name, as Hilt's generated code uses it:
// new d_2(expectedSize), o(key, value) puts, e() builds the d7.J_2 (RegularImmutableMap) stand-in.
package O1;

import d7.J_2;
import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    private final List<Object> keysAndValues;

    public d_2(int expectedSize) {
        keysAndValues = new ArrayList<>(2 * expectedSize);
    }

    public d_2 o(Object key, Object value) {
        keysAndValues.add(key);
        keysAndValues.add(value);
        return this;
    }

    public J_2 e() {
        return J_2.c(keysAndValues.size() / 2, keysAndValues.toArray(), null);
    }
}
