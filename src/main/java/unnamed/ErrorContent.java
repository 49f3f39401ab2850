/*
 * Shows the connection's last error in the error colour of the scheme provided to this
 * composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The error card's content (kind 1): the connection's last error in the scheme's error colour. */
public final class ErrorContent implements Function2<Composer, Integer, Unit> {
    private final State errorState;
    private final byte kind;

    public ErrorContent(State errorState, byte kind) {
        this.errorState = errorState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        String error = (String) errorState.getValue();
        // The scheme comes from the composition local, so the colour follows whatever scheme an
        // enclosing provider supplies.
        long color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error;
        // A null error renders as an empty line.
        TextKt.text(composer, error == null ? "" : error, DefaultTextStyles.bodyMedium, color);
        return Unit.INSTANCE;
    }
}
