/*
 * Converts between scaled and unscaled sizes with a single linear font-scale factor and gives
 * value equality on that factor.
 */
package unnamed;

public final class LinearFontScaleConverter implements ScaleConverter {

    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float toUnscaled(float dp) {
        // For example, 12 at scale 1.5 gives 8. A fontScale of 0 yields Infinity or NaN instead of
        // an exception.
        return dp / fontScale;
    }


    @Override
    public final float toScaled(float dp) {
        return dp * fontScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;

        } else if (o instanceof LinearFontScaleConverter) {
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps
            // equals consistent with Float.hashCode.
            return Float.compare(fontScale, ((LinearFontScaleConverter) o).fontScale) == 0;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fontScale);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        sb.append(fontScale);
        sb.append(")");

        return sb.toString();
    }
}
