package v3;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stands in for kotlinx-serialization's SerializersKt members that the minified name `v3.t_2` carries in
 * SwitchedBiFunction (the serializer caches): N = serializersForParameters, E = parametrizedSerializerOrNull.
 * Both are internal to the library's Kotlin callers, so Java hands on to them.
 */
public final class SerializersJava {

    private SerializersJava() {
    }

    public static List<KSerializer<Object>> serializersForParameters(
            SerializersModule module, List<? extends KType> types, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, types, failOnMissing);
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<Object> parametrizedSerializerOrNull(
            KClass<?> clazz, List<? extends KSerializer<Object>> serializers,
            Function0<? extends KClassifier> elementClassifier) {
        return (KSerializer<Object>) SerializersKt.parametrizedSerializerOrNull(
                (KClass<Object>) clazz, serializers, elementClassifier);
    }
}
