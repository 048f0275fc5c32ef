/*
 * Orders two boxed values by running each through v1.UnitJava.unbox and v1.UnitJava.c, then
 * ye.b.a.
 */
package app.ui2;

import java.util.Comparator;

/**
 * 项目比较器
 * 
 * 按单位值的数值大小比较
 */
public final class ItemComparator implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ye.b.a(v1.UnitJava.c(v1.UnitJava.unbox(object)), v1.UnitJava.c(v1.UnitJava.unbox(object2)));
    }
}
