/*
 * Text span that applies a fixed letter spacing given in pixels, for both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {

    public final float pixels;

    public LetterSpacingSpan(float pixels) {
        this.pixels = pixels;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float textSize = tp.getTextSize();

        float scaledSize = tp.getTextScaleX() * textSize;

        // setLetterSpacing takes ems, so pixels are divided by the effective size (text size times
        // horizontal scale); for example, 2 px at size 16 and scale 1 gives 0.125. A zero size
        // would divide by zero, so the paint is left unchanged.
        if (scaledSize == 0.0f) {
            return;
        }

        tp.setLetterSpacing(pixels / scaledSize);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float textSize = tp.getTextSize();

        float scaledSize = tp.getTextScaleX() * textSize;

        if (scaledSize == 0.0f) {
            return;
        }

        tp.setLetterSpacing(pixels / scaledSize);
    }
}
