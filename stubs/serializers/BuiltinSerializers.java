// Stands in for the made-up name `serializers.BuiltinSerializers`: kotlinx.serialization's table of built-in
// serializers by class (kotlinx.serialization.internal.PrimitivesKt), read as a map.
package serializers;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitivesKt;

public final class BuiltinSerializers {
    public static final Map<KClass<?>, KSerializer<?>> map = new AbstractMap<KClass<?>, KSerializer<?>>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public KSerializer<?> get(Object key) {
            return key instanceof KClass ? PrimitivesKt.builtinSerializerOrNull((KClass) key) : null;
        }

        @Override
        public boolean containsKey(Object key) {
            return get(key) != null;
        }

        // The entry set is empty, so size() is 0, isEmpty() is true and iteration finds nothing,
        // even though get answers for every built-in class.
        @Override
        public Set<Map.Entry<KClass<?>, KSerializer<?>>> entrySet() {
            return Collections.emptySet();
        }
    };

    private BuiltinSerializers() {
    }
}
