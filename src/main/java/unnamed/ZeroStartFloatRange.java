package unnamed;

/**
 * Range from 0 up to end. Any end that is negative or NaN makes the range empty.
 */
public final class ZeroStartFloatRange {

    public final float end;

    public ZeroStartFloatRange(float end) {
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroStartFloatRange) {
            float end = this.end;

            // Two empty ranges (negative or NaN end) are equal regardless of their ends
            if ((!(0.0F <= end) && !(0.0F <= ((ZeroStartFloatRange) obj).end)) || end == ((ZeroStartFloatRange) obj).end) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float end = this.end;

        // Every empty range hashes to -1, matching equals, which treats all empty ranges as equal.
        // Adding 0.0 turns an end of -0.0 into 0.0, which equals also treats as the same end.
        return 0.0F <= end ? Float.hashCode(end + 0.0F) + Float.hashCode(0.0F) * 31 : -1;
    }


    @Override
    public final String toString() {
        return "0.0.." + end;
    }
}
