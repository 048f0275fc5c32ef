// Stands in for kotlinx.serialization 1.9's internal built-in serializer classes (ArrayList/HashSet/
// LinkedHashSet/HashMap/LinkedHashMap/Map.Entry/Pair/Triple/reference-array serializers), which are internal
// in Kotlin and public in the bytecode, hence Java here; the `serializers` functions build them through it.
package serializers;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.HashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.MapEntrySerializer;
import kotlinx.serialization.internal.PairSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class InternalSerializers {
    private InternalSerializers() {
    }

    public static KSerializer<?> collection(KSerializer element, int kind) {
        if (kind == 0) return new ArrayListSerializer(element);
        if (kind == 1) return new HashSetSerializer(element);
        return new LinkedHashSetSerializer(element);
    }

    public static KSerializer<?> map(KSerializer key, KSerializer value, int kind) {
        return kind == 0 ? new HashMapSerializer(key, value) : new LinkedHashMapSerializer(key, value);
    }

    public static KSerializer<?> keyValue(KSerializer key, KSerializer value, int kind) {
        return kind == 0 ? new MapEntrySerializer(key, value) : new PairSerializer(key, value);
    }

    public static KSerializer<?> triple(KSerializer first, KSerializer second, KSerializer third) {
        return new kotlinx.serialization.internal.TripleSerializer(first, second, third);
    }

    public static KSerializer<?> array(KClass elementClass, KSerializer element) {
        return new ReferenceArraySerializer(elementClass, element);
    }
}
