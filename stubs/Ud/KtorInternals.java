// Part of the stand-ins for the minified Ktor plugin names (Ud, Td, Vd, Xd, Yd, ce): reaches the Ktor 3.1.3
// members those names stand for that are internal or private to Kotlin callers (hook objects, the
// plugin bodies' own handler lambdas, config lists), so the stand-ins hand on to the library's own code.
package Ud;

import io.ktor.client.plugins.api.ClientHook;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class KtorInternals {
    private KtorInternals() {
    }

    /** The INSTANCE of a Ktor hook object. */
    public static ClientHook<?> hook(String className) {
        try {
            Field field = Class.forName(className).getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return (ClientHook<?>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance of one of the library's handler lambdas, from the values it captures. */
    public static Object lambda(String className, Object... captured) {
        try {
            Constructor<?> constructor = Class.forName(className).getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return constructor.newInstance(captured);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of a getter or field the Kotlin callers can't see. */
    public static Object get(Object target, String name) {
        try {
            for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == 0) {
                        method.setAccessible(true);
                        return method.invoke(target);
                    }
                }
                for (Field field : c.getDeclaredFields()) {
                    if (field.getName().equals(name)) {
                        field.setAccessible(true);
                        return field.get(target);
                    }
                }
            }
            throw new NoSuchFieldException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
