/*
 * Renders one fixed string as a white labelLarge text, the content slot that buttons across the
 * screens receive.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A button's label: white text. */
public final class LabelContent implements Function2<Composer, Integer, Unit> {
    private final String label;

    public LabelContent(String label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The text is fixed at construction, so a different label needs a new instance.
        TextKt.text(composer, label, DefaultTextStyles.labelLarge, Color.white);
        return Unit.INSTANCE;
    }
}
