// Stand-in for the Realm database library (in-memory replacement): filters the stored objects of one class by field.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        final Field field = field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String field.");
        }
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return Objects.equals(read(field, object), value);
            }
        });
        return this;
    }

    public RealmQuery<E> lessThan(String fieldName, final long value) {
        final Field field = field(clazz, fieldName);
        Class<?> type = field.getType();
        if (type != long.class && type != int.class && type != short.class && type != byte.class
                && type != Long.class && type != Integer.class && type != Short.class && type != Byte.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not an integer field.");
        }
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object object) {
                Object fieldValue = read(field, object);
                return fieldValue != null && ((Number) fieldValue).longValue() < value;
            }
        });
        return this;
    }

    public E findFirst() {
        for (E object : realm.objectsOf(clazz)) {
            if (matchesAll(object)) {
                return object;
            }
        }
        return null;
    }

    /**
     * The list is gathered once, at this call; real RealmResults update live as the data changes.
     */
    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : realm.objectsOf(clazz)) {
            if (matchesAll(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(clazz, found);
    }

    private boolean matchesAll(Object object) {
        for (Condition condition : conditions) {
            if (!condition.matches(object)) {
                return false;
            }
        }
        return true;
    }

    /** The field of a model class (or its model superclasses) with the given name. */
    static Field field(Class<?> clazz, String fieldName) {
        // A dotted name is looked up as one field and fails; real Realm follows such names through
        // linked objects.
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
