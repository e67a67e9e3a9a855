/*
 * Looks up application-level values through reflection and one integer dispatcher. The static
 * block builds decodedText once, at class load, by shifting each code point of a literal by an
 * amount mixed from a key, a KeyTable entry and the character's position. resolveAppValue picks a
 * branch from the remainder of its opcode. Two branches first call it again on itself to get a
 * String, then append a decoded separator and the first part of a split field path to form a class
 * name, and read a nested class's field from that class. The other branches read a value through a
 * reflected Context method or attach a hover listener to a View.
 */
package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppInfoHelper {

    /**
     * Set exactly once by the static block below; being final, it cannot be reassigned afterwards.
     */
    public static final String decodedText;

    static {
        // The mixed value is narrowed to a short, so only its low 16 bits survive as the key.
        short key = (short) (SplitMixGenerator.nextInt() ^ (0x47367dd1 | 0x47367b27) & (~1194753489 | ~1194752807));
        // One output code point is written per code point the reader yields, and the array is
        // sized from the source text's length.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            // Table entries repeat cyclically: the position modulo the table length picks the
            // mask, so text of any length works.
            short mask = KeyTable.KEYS[count % KeyTable.KEYS.length];
            // 비트 연산으로 key + count 계산
            int sum = key;
            // Adds key and count without the + operator: XOR gives the sum without carries, and
            // AND shifted left gives the carries, repeated until none remain. For 5 and 3 this
            // goes sum 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (mask | sum) & (~mask | ~sum) equals mask XOR sum. With mask 6 and sum 3 it gives 7
            // & ~2 = 5, which is 6 ^ 3. That amount is subtracted before the codec maps the value
            // back to a code point.
            codes[count] = codec.fromValue(value - ((mask | sum) & (~mask | ~sum)));
            count++;
        }
        decodedText = new String(codes, 0, count);
    }

    public static Object resolveAppValue(int opcode, Object... args) throws Throwable {
        // Labels are compared with the remainder of the opcode divided by a value fixed at
        // runtime, so callers pass large opcodes rather than the labels. A negative opcode gives a
        // negative remainder and falls to default.
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 3: {
        	Context context = (Context)args[0];
            short key = (short) (SeedGenerator.nextInt() ^ 0x1456);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forCode(code);
                int value = codec.toValue(code);
                // Because + binds tighter than ^, the table entry is XORed with the whole of key +
                // key + count, and the result is then added to the code point's value.
                codes[count] = codec.fromValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count) + value);
                count++;
            }
            // If the built name cannot be loaded, Class.forName throws ClassNotFoundException, and
            // it propagates because the method declares Throwable.
            Class<?> contextClass = Class.forName(new String(codes, 0, count));
            Class[] paramTypes = new Class[0];
            Object[] params = new Object[0];
            // getMethod finds only public methods taking no parameters and throws
            // NoSuchMethodException when none matches.
            Method method = contextClass.getMethod(ObfuscatedStrings.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x7745)), paramTypes);
            Object appInfo;
            try {
                method.setAccessible(true);
                appInfo = method.invoke(context, params);
            } catch (InvocationTargetException ex) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // itself threw.
                throw ex.getCause();
            }
            // ai에 있는 패키지명 가져오기
            return ((ApplicationInfo) appInfo).packageName;
        }
        case 4: {
        	String fieldName = (String)args[0];
        	Context con = (Context)args[1];
           
            // arr[0] is read outside the try, so an empty split result throws to the caller. A
            // missing second or third part throws inside the try and is caught by the generic
            // handler.
            String[] arr = fieldName.split(KeyedStrings.decode("", (short) (SlotStore.loadSeed32() ^ 0xffffd5a9), (short) (SlotStore.loadSeed32() ^ 0xffff9ae3)));

            // The recursive result is cast to String and becomes the start of the class name;
            // anything else throws ClassCastException here.
            String temp = (String) resolveAppValue(173829, con);
            temp += MixedKeyStrings.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x1f9d), (short) (SplitMixGenerator.nextInt() ^ 0x55c4));

            temp += arr[0];

            int temp_num = 0;
            try {
                // Only classes declared directly inside the named class are searched, and the
                // first one matching both the simple name and the field name wins.
                for(Class cls : Class.forName(temp).getDeclaredClasses())
                {
                    if(cls.getSimpleName().equals(arr[1])) {
                        for (Field f : cls.getDeclaredFields()) {
                            if (f.getName().equals(arr[2])) {
                                // getInt ignores the Context argument for a static field. A field
                                // that cannot be read as an int raises IllegalArgumentException,
                                // which is caught below.
                                temp_num = f.getInt(con);
                                return temp_num;
                            }
                        }
                    }
                }
            }
            catch (ClassNotFoundException ex) {
                // A missing class is logged at level 5 as a decoded prefix followed by the
                // exception message; control then continues to the level-4 log below.
                short key = (short) (RandomSource.probeIntSize() ^ 0xfffffadc);
                short step = (short) (RandomSource.probeIntSize() ^ 0xffff9163);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.toValue(code);
                    codes[count] = codec.fromValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count * step) + value);
                    count++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count) + ex.getMessage(), 5);
            } 
            catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
            } 
            catch (IllegalAccessException ex) {
                    ex.printStackTrace();
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();
            }
            // Reached whenever no field was returned, after an exception or after a search that
            // found nothing, and the branch then returns 0.
            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8f4d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.forCode(code);
                codes[count] = codec.fromValue(key + key + count + codec.toValue(code));
                count++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count), 4);
            return temp_num;
        }
        case 5: {
        	String fieldName = (String)args[0];
        	Context con = (Context)args[1];
           
            // Resolves the path the same way as the previous branch, but reads the field as an int
            // array and gives null when nothing matches.
            String[] arr = fieldName.split(ObfuscatedStrings.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x1dc8)));
            
            String temp = (String) resolveAppValue(173829, con);
            temp += BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffdbae), (short) (RandomSource.probeIntSize() ^ 0xffffbc6c));

            temp += arr[0];

            try {
                int[] temp_num = null;
                for(Class cls : Class.forName(temp).getDeclaredClasses())
                {
                    if(cls.getSimpleName().equals(arr[1])) {
                        for (Field f : cls.getDeclaredFields()) {
                            if (f.getName().equals(arr[2])) {
                            	// The cast throws ClassCastException if the field does not hold an
                            	// int array. That exception is not among those caught, so it
                            	// reaches the caller.
                            	temp_num = (int[])f.get(con);
                                return temp_num;
                            }
                        }
                    }
                }
                // Reached when the class loads but no nested class and field pair matches.
                return temp_num;
            }
            catch (ClassNotFoundException ex) {
            	ex.printStackTrace();
            } 
            catch (IllegalArgumentException ex) {
            	ex.printStackTrace();
            } 
            catch (IllegalAccessException ex) {
            	ex.printStackTrace();
            }

            // Reached only after one of the three caught exceptions.
            return null;
        }
        case 6:
            View v = (View)args[0];
            // A new listener is created on each call and replaces any hover listener already set
            // on the view.
            v.setOnHoverListener(new HoverHighlightListener());
            return null;
        default:
            return null;
        }
    }
}
