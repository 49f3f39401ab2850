/*
 * Draws detailText in the body-medium style, white at 85% alpha; whatever state the caller passes,
 * the output depends only on detailText.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The status panel's detail line (kind 4), shown for each connection state. */
public final class SubtitleContent implements Function3<Object, Composer, Integer, Unit> {
    private final String detailText;
    private final byte kind;

    public SubtitleContent(String detailText, byte kind) {
        this.detailText = detailText;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object state, Composer composer, Integer changed) {
        TextKt.text(composer, detailText, DefaultTextStyles.bodyMedium, Color.withAlpha(0.85F, Color.white));
        return Unit.INSTANCE;
    }
}
