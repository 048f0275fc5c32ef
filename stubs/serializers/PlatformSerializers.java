// Stands in for the made-up name `serializers.PlatformSerializers`: kotlinx.serialization's platform lookup
// (kotlinx.serialization.internal.PlatformKt / Platform_commonKt): the generated serializer of a class, with
// or without type arguments, the "not registered" error and a KType's class.
package serializers;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PlatformKt;
import kotlinx.serialization.internal.Platform_commonKt;

public final class PlatformSerializers {
    private PlatformSerializers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> compiledSerializerWithArgs(KClass<?> type, KSerializer<?>... args) {
        return PlatformKt.constructSerializerForGivenTypeArgs((KClass) type, (KSerializer[]) args);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static KSerializer<?> compiledSerializer(KClass<?> type) {
        return PlatformKt.compiledSerializerImpl((KClass) type);
    }

    public static void serializerNotRegistered(KClass<?> type) {
        Platform_commonKt.serializerNotRegistered(type);
    }

    public static KClass<Object> kclassFor(KType type) {
        return Platform_commonKt.kclass(type);
    }
}
