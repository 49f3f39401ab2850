package unnamed;

import com.gartevan.app.R;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A plan row's button label (kind 8): buy, or the trial's offer when the plans have a trial. */
public final class HostRef implements Function2<Composer, Integer, Unit> {
    private final UiState state;
    private final byte kind;

    public HostRef(UiState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        TextKt.text(composer, StringResources.get(state.stripeTrial > 0 ? R.string.action_try_free : R.string.action_buy), DefaultTextStyles.labelLarge, Color.white);
        return Unit.INSTANCE;
    }
}
