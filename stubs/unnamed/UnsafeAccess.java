/*
 * Fetches the JDK's Unsafe singleton once, reflectively, at class initialization.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Stand-in: the JDK's sun.misc.Unsafe, taken once from its theUnsafe field. */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
