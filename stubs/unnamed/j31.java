package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * Name for kotlinx.serialization's PrimitiveArrayBuilder (a growable primitive array): a builds
 * the array, b ensures a capacity, d is the position; the served members hand on to them.
 */
public abstract class j31 extends PrimitiveArrayBuilder<Object> {

    public abstract Object a();

    public abstract void b(int minCapacity);

    public abstract int d();

    @Override
    public Object build$kotlinx_serialization_core() {
        return a();
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int requiredCapacity) {
        b(requiredCapacity);
    }

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return d();
    }
}
