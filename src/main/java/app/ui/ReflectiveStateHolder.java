/*
 * Holds a small integer configuration chosen by a category number: size, flags, offset, mode, half
 * size and a values array. Each constructor category builds four int arguments and an int array,
 * resolves a class and a method name at runtime, and invokes that method on this instance. Its
 * parameter list matches setState's, four ints followed by int varargs, which fills the fields.
 * Categories other than 1, 2 and 3 throw IllegalArgumentException. copyValues returns a copy, so
 * callers cannot change the stored array through it.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 通过反射初始化状态字段的类
 */
@SuppressWarnings("all")
public class ReflectiveStateHolder {

    public int size;
    public int flags;
    public int offset;
    public int mode;
    public int halfSize;
    public int[] values;

    /**
     * Throws Throwable because each branch unwraps InvocationTargetException and rethrows the
     * invoked method's own exception.
     */
    public ReflectiveStateHolder(int reflectionCategory) throws Throwable {
        switch (reflectionCategory) {
            case 1: {
                // With setState as the target, category 1 gives size 4, flags 20, offset 7, mode 2
                // and values {8}, so halfSize = 4 / 2 = 2.
                int[] reflectionArguments0 = new int[]{8};
                int classKey1 = SeedProvider.loadSeed32() ^ 0x1827;
                int classKey2 = SeedProvider.loadSeed32() ^ 0x3dc3;
                Class<?> reflectionStatement1 = Class.forName(IDataObject.decode("", (short) classKey1, (short) classKey2));

                // Varargs parameters compile to an array type, so int[].class in the last slot is
                // what matches a method declared with int... values.
                Class<?>[] reflectionStatement = new Class<?>[5];
                reflectionStatement[0] = int.class;
                reflectionStatement[1] = int.class;
                // Two slot indices come from seed providers at runtime, so the lookup finds the
                // method only if they land on the slots left unset.
                reflectionStatement[SeedProviderR.nextInt() ^ 0xb4a7ec8a] = int.class;
                reflectionStatement[3] = int.class;
                reflectionStatement[IntSeedSource.next() ^ 0xc52a31e4] = int[].class;

                // The argument count is also derived at runtime and must be five to match the
                // parameter list.
                Object[] reflectionStatement4 = new Object[KeyProvider.initCachedValue() ^ 0x2d86f438];
                //size
                reflectionStatement4[0] = 4;
                //flags
                reflectionStatement4[1] = 20;
                //offset
                reflectionStatement4[2] = 7;
                //mode
                reflectionStatement4[3] = 2;
                //values
                reflectionStatement4[4] = reflectionArguments0;

                int methodKey = SeedProviderR.nextInt() ^ 0x4b583f39;
                Method reflectionStatement9 = reflectionStatement1.getDeclaredMethod(
                        ReflectiveMethodClassLoader.decodeMethodName("", (short) (KeySourceUf.nextInt2() ^ methodKey)), reflectionStatement);
                try {
                    // setAccessible is needed to invoke a private method such as setState.
                    reflectionStatement9.setAccessible(true);
                    reflectionStatement9.invoke(this, reflectionStatement4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }
            case 2: {
                // Category 2 uses size 6, flags 21, mode 3 and values {9, 12}, while the offset is
                // derived at runtime; halfSize comes out as 3.
                int[] reflectionArguments1 = new int[]{9, 12};
                int reflectionArguments4 = SeedProviderR.nextInt() ^ 0xb4a7ec80;
                int reflectionArguments7 = KeyProviderT.probeIntSize() ^ 0x461c42b9;
                short classKey = (short) (KeyProvider.initCachedValue() ^ 0xffff8ebd);
                short classStep = (short) (KeyProvider.initCachedValue() ^ reflectionArguments7);
                int[] classChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int classLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each code point is raised by (index times classStep) XOR classKey.
                    classChars[classLength] = mapper.fromValue((classLength * classStep ^ classKey) + value);
                    classLength++;
                }
                Class<?> reflectionStatement1 = Class.forName(new String(classChars, 0, classLength));

                Class<?>[] reflectionStatement = new Class<?>[SeedProvider.loadSeed32() ^ 0xde975a94];
                reflectionStatement[0] = int.class;
                reflectionStatement[1] = int.class;
                reflectionStatement[KeySourceUf.nextInt2() ^ 0xbe87f0b5] = int.class;
                reflectionStatement[KeyProviderT.probeIntSize() ^ 0xb9e395ae] = int.class;
                reflectionStatement[IntSeedSource.next() ^ 0xc52a31e4] = int[].class;

                Object[] reflectionStatement4 = new Object[IntSeedSource.next() ^ 0xc52a31e5];
                //size
                reflectionStatement4[0] = 6;
                //flags
                reflectionStatement4[1] = 21;
                //offset
                reflectionStatement4[2] = reflectionArguments4;
                //mode
                reflectionStatement4[3] = 3;
                //values
                reflectionStatement4[4] = reflectionArguments1;

                int methodKey1 = SeedProvider.loadSeed32() ^ 0x2168bab1;
                int methodKey2 = SeedProvider.loadSeed32() ^ 0x2168e9d5;
                Method reflectionStatement9 = reflectionStatement1.getDeclaredMethod(IObjectHandler.decode("",
                        (short) (KeySourceUf.nextInt2() ^ methodKey1), (short) (KeySourceUf.nextInt2() ^ methodKey2)), reflectionStatement);
                try {
                    reflectionStatement9.setAccessible(true);
                    reflectionStatement9.invoke(this, reflectionStatement4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }
            case 3: {
                // Category 3 fixes offset 8, mode 3 and values {12, 16}, while size and flags are
                // derived at runtime; halfSize is size / 2 rounded toward zero, so a size of 7
                // gives 3.
                int[] reflectionArguments11 = new int[]{12, 16};

                int reflectionArguments21 = KeyProviderT.probeIntSize() ^ 0xb9e395a5;
                int reflectionArguments41 = KeySourceIk.nextInt() ^ 0xd2be751c;
                int classKey = KeyProvider.initCachedValue() ^ 0xd2794ab5;
                Class<?> reflectionStatement11 = Class.forName(
                        ReflectiveMethodClassLoader.decodeClassName("", (short) (KeyProviderT.probeIntSize() ^ classKey)));

                Class<?>[] reflectionStatement = new Class<?>[SeedProvider.loadSeed32() ^ 0xde975a94];
                reflectionStatement[0] = int.class;
                reflectionStatement[1] = int.class;
                reflectionStatement[KeyProvider.initCachedValue() ^ 0x2d86f43f] = int.class;
                reflectionStatement[SeedProvider.loadSeed32() ^ 0xde975a92] = int.class;
                reflectionStatement[4] = int[].class;

                Object[] reflectionStatement4 = new Object[SeedProviderR.nextInt() ^ 0xb4a7ec8d];
                //size
                reflectionStatement4[0] = reflectionArguments21;
                //flags
                reflectionStatement4[1] = reflectionArguments41;
                //offset
                reflectionStatement4[2] = 8;
                //mode
                reflectionStatement4[3] = 3;
                //values
                reflectionStatement4[4] = reflectionArguments11;

                short methodKey = (short) (KeyProvider.initCachedValue() ^ 0xffffb95a);
                int[] methodChars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int methodLength = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each code point of the method name is the source value plus methodKey plus
                    // its index.
                    methodChars[methodLength] = mapper.fromValue(methodKey + methodLength + value);
                    methodLength++;
                }

                Method reflectionStatement9 = reflectionStatement11.getDeclaredMethod(new String(methodChars, 0, methodLength), reflectionStatement);

                try {
                    reflectionStatement9.setAccessible(true);
                    reflectionStatement9.invoke(this, reflectionStatement4);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                break;
            }

            default:
                // Categories other than 1, 2 and 3 fail here, with the message text decoded at
                // runtime.
                throw new IllegalArgumentException(StringObjectHandler.decode("",
                        (short) (SeedProvider.loadSeed32() ^ 0x1ca1)));
        }
    }

    /**
     * 初始化成员字段（由构造函数通过反射调用）
     */
    private void setState(int size, int flags, int offset, int mode, int... values) {
        // Assigns without checks; values keeps the very array passed in, so later changes to that
        // array show through this field.
        this.size = size;
        // Integer division rounds toward zero: 7 gives 3 and -7 gives -3.
        this.halfSize = size / 2;
        this.flags = flags;
        this.offset = offset;
        this.mode = mode;
        this.values = values;
    }

    public int[] copyValues() {
        // Returns a new array of the same length, so edits to the result leave values unchanged;
        // throws NullPointerException if values is null.
        return Arrays.copyOf(values, values.length);
    }

}
