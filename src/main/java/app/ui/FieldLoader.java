/*
 * Reads one static field, found by class and field names computed at run time, and returns it as
 * SharedState4; any reflection failure inside the try yields null.
 */
package app.ui;

import java.lang.reflect.Field;

public class FieldLoader {

    public static SharedState4 loadStaticField() {
        String className = ObfuscatedStrings3
                .decodeWithOffset("",
                        (short) (RuntimeState.initCachedValue() ^ ((0x2d13a9dd | 0xcb1795f) & (~756263389 | ~212957535) ^ 0xde5d6b8d)));

        // Both keys are rebuilt from XOR-masked values
        int seed = SlotStore.loadSeed32() ^ 0x3ad5cbb7;
        int mask = (0x58373789 | 0xa7c8e1c6) & (~1480013705 | ~-1480007226);
        int first = RuntimeState.initCachedValue();
        int second = RuntimeState.initCachedValue();
        // The two key expressions reduce to seed XOR first and second XOR mask.
        String fieldName = ReflectionStrings.decodeXorSum("",
                (short) (~seed & first | ~first & seed),
                (short) ((second | mask) & (~second | ~mask)));

        Object data = null;

        try {
            Class<?> clazz = Class.forName(className);
            // 0 != 0 is false, so the declared-field lookup always runs; setAccessible then lets a
            // non-public field be read.
            Field field = (0 != 0 ?
                    clazz.getField(fieldName) : clazz.getDeclaredField(fieldName));
            field.setAccessible(true);
            data = field.get(null); // 정적 필드 접근
        } catch (Throwable th) {
        }

        // The cast sits outside the try, so a field of another type throws ClassCastException here
        // instead of returning null.
        return (SharedState4) data;
    }
}
