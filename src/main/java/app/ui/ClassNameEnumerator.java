/*
 * Builds a list of class names by reflection: it loads a class whose name is decoded at runtime,
 * reads a private static Map field from it (trying two decoded field names in turn), and records
 * the canonical name of the class that declares each Map key. The constructor fills the list at
 * once. The Enumeration methods then walk it through a shared iterator, which loadClassNames
 * replaces on every call.
 */
package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Implements the raw Enumeration type, so callers receive Object from the interface even though
 * nextElement returns String here.
 */
public class ClassNameEnumerator implements Enumeration {
    public ArrayList<String> names;
    public Iterator<String> iterator;

    public ClassNameEnumerator() throws IllegalArgumentException, IllegalStateException {
        loadClassNames();
    }

    public static Set<Member> readStaticMapKeys(
            Class<?> definitionClass) throws IllegalAccessException{
        int seed = MersenneRandom.nextInt();
        int seedMask = 0x520cd264 ^ 0x434111cb;
        int firstMask = (seed | seedMask) & (~seed | ~seedMask);
        int salt = RandomSource.probeIntSize();
        String firstName = IoUtils.unscrambleText("", (short) ((salt | firstMask) & (~salt | ~firstMask)));
        int mix = (0x1830f8b5 | 0x3cca137) & (~405862581 | ~63742263);
        int mixed = ~469502602 & mix | ~mix & 0x1bfc0a8a;
        int secondSeed = MersenneRandom.nextInt();
        // Same XOR identity: the per-character key is mixed XOR secondSeed, and each position XORs
        // its own index into it.
        short secondKey = (short) (~mixed & secondSeed | ~secondSeed & mixed);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[length] = codec.decode((~length & secondKey | ~secondKey & length) + codec.offsetOf(ch));
            // Adds one in all cases: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            length = (length & 1) + (length | 1);
        }
        final String[] possibleFieldNames = {
                firstName,
                new String(codes, 0, length)};

        // Find the first field name which matches the definition class
        Field staticFactoriesField = null;
        // Candidates are tried in array order, and the break means the first name the class
        // declares wins.
        for (String fieldName: possibleFieldNames) {
            try {
                staticFactoriesField = definitionClass.getDeclaredField(fieldName);
                break; // Field found, get out of the loop
            } catch (NoSuchFieldException e) {
                // Try the next candidate name
            }
        }

        // If no fields match, raise an exception.
        if (staticFactoriesField == null) {
            throw new IllegalArgumentException();
        }

        // Required because the field is read without regard to its declared access.
        staticFactoriesField.setAccessible(true);
        @SuppressWarnings("unchecked")
        final Map<Member, ?> staticMemberMap =
                (Map<Member, ?>) staticFactoriesField.get(staticFactoriesField);

        // A null map gives an empty set, so callers can iterate the result without a null check.
        return staticMemberMap != null ? staticMemberMap.keySet() : new HashSet<Member>();
    }

    @Override
    public boolean hasMoreElements(){
        return this.iterator.hasNext();
    }


    public void loadClassNames() throws IllegalArgumentException, IllegalStateException {
        names = new ArrayList<String>();
        int mask = (0x2a99625b | 0xd56692ca) & (~714695259 | ~-714698038);
        int seed = RuntimeState.initCachedValue();
        final String className = DecodeTable.decodeString("", (short) (~mask & seed | ~seed & mask));

        try {
            Set<Member> members = readStaticMapKeys(Class.forName(className));

            // Collect the declaring class name of every member
            for (Member member : members) {
                // There is no deduplication, so a class declaring several keyed members appears
                // once per member; getCanonicalName returns null for local and anonymous classes.
                names.add(member.getDeclaringClass().getCanonicalName());
            }

        } catch (ClassNotFoundException ignored) {
            // Class not present: the list stays empty
        } catch (Exception e) {
            // Also catches the IllegalArgumentException thrown when no candidate field exists,
            // rethrowing with only its message.
            throw new IllegalStateException(e.getMessage());
        }

        // Set after filling so a fresh iterator covers the whole list; nextElement throws
        // NoSuchElementException once it is used up.
        this.iterator = names.iterator();
    }

    @Override
    public String nextElement() {
        return this.iterator.next();
    }
}
