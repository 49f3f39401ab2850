/*
 * Forces each line it covers to a fixed height by rescaling the font metrics' ascent and descent.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int currentHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // Empty or inverted metrics are left unchanged, which also avoids dividing by zero.
        if (currentHeight <= 0) {
            return;
        }
        int targetHeight = (int) (float) Math.ceil(this.lineHeight);
        // Keeps the descent's share of the height. For example, ascent -20, descent 5 and
        // lineHeight 30 give descent ceil(5 * 30 / 25) = 6 and ascent -24.
        int descent = (int) Math.ceil((double) fontMetricsInt.descent * (targetHeight * 1.0f / currentHeight));
        fontMetricsInt.descent = descent;
        fontMetricsInt.ascent = descent - targetHeight;
    }
}
