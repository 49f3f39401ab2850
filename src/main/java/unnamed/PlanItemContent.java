/*
 * Composable body of one subscription plan row, invoked with a Composer and changed flags. It
 * emits a row holding a weighted column of texts (device count, price per year or month, and an
 * optional free-trial line) followed by a button. The button's click action is remembered and
 * rebuilt only when the view model, tier or callback instance changes. Each node follows the
 * Composer sequence startReusableNode, createNode or useNode, the setters, and endNode. The column
 * closes before the button, and the row closes last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import com.gartevan.app.R;
import com.gartevan.app.data.StripeTier;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlanItemContent implements TwoArgLambda {

    public final MainViewModel host;

    public final StripeTier tier;

    public final Function1 callback;

    public final UiState uiState;

    public final double price;

    public final State yearly;

    public PlanItemContent(MainViewModel viewModel, StripeTier stripeTier, Function1 callback, UiState uiState, double price, State yearly) {
        this.host = viewModel;
        this.tier = stripeTier;
        this.callback = callback;
        this.uiState = uiState;
        this.price = price;
        this.yearly = yearly;
    }

    @Override
    public final Object invoke(Object obj, Object object) {
        Composer composer = (Composer) obj;

        int changedFlags = (Integer) object;

        // When the low two bits equal 2, the first argument is false and the composer may skip the
        // body, which then ends with skipToGroupEnd.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {

            VerticalAlignment alignment = DefaultValues.rowAlignment;

            RowPolicy rowPolicy = RowLayout.measurePolicy(ResourceCloser.rowArrangement, alignment, composer, 0x30);

            // The composite key hash is folded to an int with Long.hashCode and stored on the node
            // through HashKey.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();

            Modifier modifier = ModifierUtils.materialize(composer, ModifierCompanion.instance);

            ThemeDefaults.defaultTint.getClass();

            composer.startReusableNode();
            // createNode runs while inserting new content and useNode when reusing the existing
            // node; the column below repeats the same choice.
            boolean inserting = composer.getInserting();

            NodeConstructor jobHost = NodeFactories.constructor;

            if (inserting) {
                composer.createNode(jobHost);
            } else {
                composer.useNode();
            }

            SetterKey setPolicy = DefaultValues.MeasurePolicyKey;
            Updater.set(setPolicy, composer, rowPolicy);

            SetterKey setLocals = DefaultValues.DensityKey;
            Updater.set(setLocals, composer, locals);

            Integer num = keyHash;

            SetterKey setKeyHash = DefaultValues.HashKey;
            Updater.set(setKeyHash, composer, num);

            // configure runs between the hash setter and the modifier setter, in the same order
            // for the row and the column.
            Updater.configure(composer);

            SetterKey setModifier = DefaultValues.ModifierKey;
            Updater.set(setModifier, composer, modifier);


            // The column gets weight 1.0 with the flag set to true, applied through its
            // materialized modifier.
            WeightModifier weight = new WeightModifier(1.0f, true);

            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ResourceCloser.columnArrangement, DefaultValues.columnAlignment, composer, 0);

            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();

            Modifier columnModifier = ModifierUtils.materialize(composer, weight);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(jobHost);
            } else {
                composer.useNode();
            }


            Updater.set(setPolicy, composer, columnPolicy);

            Updater.set(setLocals, composer, columnLocals);

            Integer num2 = columnKeyHash;

            Updater.set(setKeyHash, composer, num2);


            Updater.configure(composer);

            Updater.set(setModifier, composer, columnModifier);

            // The device count picks the plural form and is also the format argument.
            String devicesText = ComposeHelpers.pluralString(R.plurals.devices, this.tier.getDevices(), new Object[]{this.tier.getDevices()}, composer);

            TextAppearance titleStyle = ((TypographyStyles) composer.consume(LocalTypography.current)).titleMedium;

            TextKt.Text(devicesText, null, 0L, 0L, FontWeights.titleWeight, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);

            Object[] objArr = new Object[1];

            State yearlyState = this.yearly;
            // Formats with two decimals in the default locale; for example, 4.5 becomes "$4.50".
            // Reading the yearly State during composition chooses the per-year or per-month
            // string.
            objArr[0] = String.format("$%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.price)}, 1));

            String string = ComposeHelpers.formattedString(((Boolean) yearlyState.getValue()).booleanValue() ? R.string.play_per_year : R.string.play_per_month, objArr, composer);

            ComposeWidgets.caption(string, null, composer, 0, 2);

            // Each branch gets a distinct replace-group key, so the trial caption's slots stay
            // separate from the empty branch; the single endReplaceGroup closes whichever group
            // was started. A trial of 0 or less shows no trial text.
            if (this.uiState.stripeTrial > 0) {
                composer.startReplaceGroup(1231046300);

                int tr = this.uiState.stripeTrial;

                String string2 = ComposeHelpers.pluralString(R.plurals.days_free, tr, new Object[]{Integer.valueOf(tr)}, composer);
                ComposeWidgets.caption(string2, null, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-492187716);
            }

            composer.endReplaceGroup();
            // Closes the column node; the row stays open for the button.
            composer.endNode();

            MainViewModel mainViewModel = this.host;

            StripeTier stripeTier = this.tier;

            // Non-short-circuit | makes both changed calls run every time, so each records its
            // value in the composition on every pass.
            boolean changed = composer.changed(mainViewModel) | composer.changed(stripeTier);

            Function1 function1 = this.callback;

            boolean changedInstance = composer.changedInstance(function1) | changed;

            Object currentValue = composer.rememberedValue();

            // Empty means nothing has been remembered yet, as on the first composition, so the
            // action is built then or when an input changed.
            if (changedInstance || currentValue == Composer.Companion.getEmpty()) {
                CapturingLambda action = new CapturingLambda(host, tier, function1, yearlyState, (byte) 4);
                composer.updateRememberedValue(action);
                currentValue = action;
            }

            NoArgLambda onClick = (NoArgLambda) currentValue;

            // The button is disabled while uiState.busy is set.
            UiHelpers.button(onClick, null, !this.uiState.busy, Shapes.rounded(12.0f), null, null, null, null, BuildersUtil.composableLambda(-761336800, new HostRef(uiState, (byte) 8), composer), composer, 805306368, 498);

            // Closes the row node opened by the first startReusableNode.
            composer.endNode();

        } else {
            // Reached when the composer reports nothing needs to run, so the group's previous
            // content is kept.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
