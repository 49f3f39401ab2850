/*
 * Draws the subscription card's inner content in a fixed order: a headline, an account caption, a
 * spacer padded by 4, and one button. All values are fixed at construction, so showing new values
 * takes a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.gartevan.app.R;
import com.gartevan.app.data.Me;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The subscription card's content: the account, the days left or no subscription, and buy. */
public final class StatusAnimation implements Function2<Composer, Integer, Unit> {
    private final boolean active;
    private final long daysLeft;
    private final Me me;
    private final NoArgLambda buy;
    private final MainViewModel viewModel;

    public StatusAnimation(boolean active, long daysLeft, Me me, NoArgLambda buy, MainViewModel viewModel) {
        this.active = active;
        this.daysLeft = daysLeft;
        this.me = me;
        this.buy = buy;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Email is preferred over the Telegram handle; with no account, or neither value set, the
        // caption gets an empty string.
        String account = me == null ? null : me.getEmail() != null ? me.getEmail() : me.getTelegram();
        TextKt.text(composer, active ? StringResources.format(R.string.days_left, daysLeft) : StringResources.get(R.string.home_sub_inactive), DefaultTextStyles.titleMedium, 0L);
        ComposeWidgets.caption(account == null ? "" : account, null, composer, 0, 2);
        SpacerKt.Spacer(composer, ModifierFactory.padding(ModifierCompanion.instance, 4));
        // Both states run the same buy callback; only the label switches between extend and buy
        // plan.
        UiHelpers.button(buy, null, true, null, null, null, null, null, new LabelContent(StringResources.get(active ? R.string.action_extend : R.string.action_buy_plan)), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
