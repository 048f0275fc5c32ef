// Stands in for kotlinx-serialization's private fields that the copied descriptor-building lambdas
// (UpgradeCallbackRouter kinds 23, 27 and the Triple branch) read: the library keeps them private
// (PolymorphicSerializer._annotations, ObjectSerializer._annotations, TripleSerializer.a/b/cSerializer),
// so they are read here by reflection.
package kotlinx.serialization.internal;

import java.lang.reflect.Field;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;

public final class SerializerFields {
    private SerializerFields() {
    }

    /**
     * Looks the field up on the owner's runtime class only, not on its superclasses, and turns any
     * reflective failure into an IllegalStateException carrying the cause.
     */
    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static List<java.lang.annotation.Annotation> annotations(PolymorphicSerializer<?> serializer) {
        return (List<java.lang.annotation.Annotation>) read(serializer, "_annotations");
    }

    @SuppressWarnings("unchecked")
    public static List<java.lang.annotation.Annotation> annotations(ObjectSerializer<?> serializer) {
        return (List<java.lang.annotation.Annotation>) read(serializer, "_annotations");
    }

    public static KSerializer<?> first(TripleSerializer<?, ?, ?> serializer) {
        return (KSerializer<?>) read(serializer, "aSerializer");
    }

    public static KSerializer<?> second(TripleSerializer<?, ?, ?> serializer) {
        return (KSerializer<?>) read(serializer, "bSerializer");
    }

    public static KSerializer<?> third(TripleSerializer<?, ?, ?> serializer) {
        return (KSerializer<?>) read(serializer, "cSerializer");
    }
}
