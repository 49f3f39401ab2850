package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends j31 {
    public double[] values;
    public int size;

    @Override // unnamed.j31
    public final Object a() {
        // Returns a copy trimmed to size, so later writes to values do not show through.
        return Arrays.copyOf(this.values, this.size);
    }

    /**
     * Grows to double the current length, or to minCapacity if that is larger. With length 4, a
     * minimum of 5 gives 8 and a minimum of 10 gives 10.
     */
    @Override // unnamed.j31
    public final void b(int minCapacity) {
        double[] dArr = this.values;
        if (dArr.length < minCapacity) {
            int length = dArr.length * 2;
            if (minCapacity >= length) {
                length = minCapacity;
            }
            this.values = Arrays.copyOf(dArr, length);
        }
    }

    @Override // unnamed.j31
    public final int d() {
        return this.size;
    }
}
