/*
 * Collects doubles into a growable array for kotlinx.serialization's primitive array building.
 * size counts the filled slots of values, ensureCapacity grows values, and build returns a new
 * array holding only the first size entries.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class DoubleArrayList extends PrimitiveArrayBuilder<double[]> {
    public double[] values;
    public int size;

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final double[] build$kotlinx_serialization_core() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final void ensureCapacity$kotlinx_serialization_core(int minCapacity) {
        double[] dArr = this.values;
        // The new length is the larger of twice the old length and minCapacity: length 4 with
        // minCapacity 5 gives 8, and with 10 gives 10.
        if (dArr.length < minCapacity) {
            int length = dArr.length * 2;
            if (minCapacity >= length) {
                length = minCapacity;
            }
            this.values = Arrays.copyOf(dArr, length);
        }
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
