/*
 * Stand-in for Realm Java's io.realm.BaseRealm. Realm's native database can't load on this JVM,
 * so this keeps the data in memory,
 * in one process-wide store: the objects of each model class, in insertion order. An object that
 * Realm returns is the stored object itself; objects handed in are copied field by field
 * (reflection), kept unique by their @PrimaryKey field. Write transactions take one process-wide
 * lock, as Realm's do, and a cancelled transaction puts back what it changed.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public abstract class BaseRealm {

    private static final Map<Class<?>, List<Object>> store = new HashMap<>();
    private static final ReentrantLock writeLock = new ReentrantLock();
    /** The store as it was when the open write transaction began, for cancelTransaction. */
    private static Map<Class<?>, List<Object>> savedLists;
    private static IdentityHashMap<Object, Object> savedValues;

    private boolean closed;
    private boolean inTransaction;

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        inTransaction = true;
        synchronized (store) {
            savedLists = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> entry : store.entrySet()) {
                savedLists.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (Object object : entry.getValue()) {
                    savedValues.put(object, copy(object));
                }
            }
        }
    }

    public void commitTransaction() {
        endTransaction();
    }

    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            store.clear();
            store.putAll(savedLists);
            for (Map.Entry<Object, Object> entry : savedValues.entrySet()) {
                copyFields(entry.getValue(), entry.getKey());
            }
        }
        endTransaction();
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void close() {
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
    }

    private void endTransaction() {
        checkInTransaction();
        savedLists = null;
        savedValues = null;
        inTransaction = false;
        writeLock.unlock();
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Stores a copy of object, or copies it over the stored object with the same primary key. */
    @SuppressWarnings("unchecked")
    <E> E storeCopy(E object) {
        checkInTransaction();
        Class<?> clazz = object.getClass();
        Field key = primaryKey(clazz);
        synchronized (store) {
            List<Object> objects = store.computeIfAbsent(clazz, k -> new ArrayList<>());
            if (key != null) {
                Object id = read(object, key);
                for (Object stored : objects) {
                    if (Objects.equals(read(stored, key), id)) {
                        copyFields(object, stored);
                        return (E) stored;
                    }
                }
            }
            E stored = copy(object);
            objects.add(stored);
            return stored;
        }
    }

    /** The stored objects of clazz, in insertion order. */
    static List<Object> objects(Class<?> clazz) {
        synchronized (store) {
            List<Object> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>(objects);
        }
    }

    static void delete(Object object) {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        synchronized (store) {
            List<Object> objects = store.get(object.getClass());
            if (objects == null || !objects.removeIf(stored -> stored == object)) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
        }
    }

    /** A new unmanaged object with the stored fields of object. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a public no-argument constructor: " + object.getClass(), e);
        }
    }

    static void copyFields(Object from, Object to) {
        for (Field field : fields(from.getClass())) {
            try {
                field.set(to, field.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The fields Realm stores: those the class declares that are neither static, transient nor @Ignore. */
    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
