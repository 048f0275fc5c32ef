// Stand-in: Dagger's LazyClassKeyMap under its minified name: a map keyed by class, built from a
// map keyed by class name (dagger.internal.LazyClassKeyMap.of does the lookups).
package Fd;

import dagger.internal.LazyClassKeyMap;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class c_2 extends AbstractMap<Class<?>, Object> {
    private final Map<Class<?>, Object> map;

    @SuppressWarnings("unchecked")
    public c_2(Map<?, ?> byClassName) {
        map = LazyClassKeyMap.of((Map<String, Object>) byClassName);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Set<Entry<Class<?>, Object>> entrySet() {
        return map.entrySet();
    }
}
