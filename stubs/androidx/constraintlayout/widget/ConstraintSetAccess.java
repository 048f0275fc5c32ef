// ConstraintSet's private and package-private members its XML load reaches (the constraints map, one constraint
// read from a tag's attributes, the attribute groups' fill), for the made-up `constraints` names of the merged
// TaggedHelper (loadConstraintSet: ConstraintSet.load(Context, XmlPullParser)).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Reaches ConstraintSet's mConstraints field and its fillFromAttributeList method by reflection,
 * so a member that is absent fails as IllegalStateException; the attribute-group fills and a
 * constraint's view id are called directly from the same package.
 */
@SuppressWarnings("unchecked")
public final class ConstraintSetAccess {
    private ConstraintSetAccess() {
    }

    public static HashMap<Integer, ConstraintSet.Constraint> constraints(ConstraintSet set) {
        try {
            Field field = ConstraintSet.class.getDeclaredField("mConstraints");
            field.setAccessible(true);
            return (HashMap<Integer, ConstraintSet.Constraint>) field.get(set);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ConstraintSet.Constraint fromAttributes(Context context, AttributeSet attrs, boolean override) {
        try {
            Method method = ConstraintSet.class.getDeclaredMethod("fillFromAttributeList", Context.class, AttributeSet.class, boolean.class);
            method.setAccessible(true);
            return (ConstraintSet.Constraint) method.invoke(new ConstraintSet(), context, attrs, override);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int viewId(ConstraintSet.Constraint constraint) {
        return constraint.mViewId;
    }

    public static void fill(ConstraintSet.Layout layout, Context context, AttributeSet attrs) {
        layout.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.PropertySet propertySet, Context context, AttributeSet attrs) {
        propertySet.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Transform transform, Context context, AttributeSet attrs) {
        transform.fillFromAttributeList(context, attrs);
    }

    public static void fill(ConstraintSet.Motion motion, Context context, AttributeSet attrs) {
        motion.fillFromAttributeList(context, attrs);
    }
}
