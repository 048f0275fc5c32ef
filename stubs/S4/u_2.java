// Stand-in: an R8-merged class of static checks under its minified name (Guava's
// CollectPreconditions): i = checkEntryNotNull, j = checkNonnegative; and Ktor's
// r = Charset.name (the charset's canonical name, as Ktor's charset helpers give it); and kotlinx-datetime's
// x = LocalDateTime.toInstant(timeZone); the Facebook SDK's t = InAppPurchaseUtils.invokeMethod (a reflective call,
// null where it fails); WorkManager's m = generationalId of a WorkSpec; Compose's l = KeyEventType.equals-impl0.
package S4;

import java.nio.charset.Charset;

public final class u_2 {
    private u_2() {
    }

    public static Object t(Class<?> clazz, Object obj, java.lang.reflect.Method method, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(clazz.cast(obj), args);
        } catch (Exception e) {
            return null;
        }
    }

    public static androidx.work.impl.model.WorkGenerationalId m(androidx.work.impl.model.WorkSpec workSpec) {
        return androidx.work.impl.model.WorkSpecKt.generationalId(workSpec);
    }

    public static void i(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int j(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** KeyEventType's equals-impl0: two key event types by their int values. */
    public static boolean l(int first, int second) {
        return first == second;
    }

    public static String r(Charset charset) {
        return charset.name();
    }

    public static kotlinx.datetime.Instant x(kotlinx.datetime.LocalDateTime dateTime, kotlinx.datetime.TimeZone timeZone) {
        return kotlinx.datetime.TimeZoneKt.toInstant(dateTime, timeZone);
    }
}
