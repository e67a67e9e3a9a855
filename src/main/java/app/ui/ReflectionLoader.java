/*
 * Reads a static field by reflection. The class and field names are built at runtime from keyed
 * values. The field is looked up among the class's declared members, made accessible and read with
 * a null receiver. Any failure in lookup or access leaves the result null.
 */
package app.ui;

import java.lang.reflect.Field;

public class ReflectionLoader {

    public static SharedState4 loadStaticField() {
        int seed = MersenneRandom.nextInt();
        // Bitwise mix of the seed with fixed constants; the result only serves in the key for the
        // class name.
        int mask = ~-290306751 & seed | ~seed & 0xeeb24541;
        int seed2 = MersenneRandom.nextInt();
        final String targetClassName = SystemCheckUtils.decodeStringA("", (short) (~mask & seed2 | ~seed2 & mask));
        final String fieldName = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ (~-247324112 & 0xebda765 | ~247310181 & 0xf1422230)));

        Object ns = null;
        try {
            Class<?> component = Class.forName(targetClassName);
            Field field;
            boolean normal = false;
            if (normal) {
                field = component.getField(fieldName);
            } else {
                field = component.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            ns = field.get(null);
        } catch (Throwable ex) {
            // swallow
        }
        // Casting null succeeds, so a failed lookup returns null. A field holding some other type
        // would throw ClassCastException here, outside the try.
        return (SharedState4) ns;
    }
}
