package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.compose.runtime.Composer;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material3 stand-in: OutlinedTextField, an EditText node that shows the value, its label as the
 * hint (a password's text hidden), and hands each edit to onValueChange.
 */
public final class TextFieldKt {
    /** Sets the field's value, label, password flag, colour and change callback (kept as its tag). */
    private static final Function2<EditText, List<?>, Unit> FIELD = (field, props) -> {
        field.setTag(props.get(3));
        // The label is only a hint that disappears once text is typed, unlike Material3's label,
        // which floats above the text.
        field.setHint((String) props.get(1));
        int type = (Boolean) props.get(2) ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT;
        if (field.getInputType() != type) {
            field.setInputType(type);
        }
        field.setTypeface(android.graphics.Typeface.DEFAULT);
        field.setTextColor((int) (long) (Long) props.get(4));
        field.setHintTextColor((int) Color.withAlpha(0.5F, (Long) props.get(4)));
        // setText also runs the watcher, so onValueChange receives the value that was passed in,
        // whereas Material3 calls it only for user edits.
        if (!field.getText().toString().equals(props.get(0))) {
            field.setText((String) props.get(0));
        }
        return Unit.INSTANCE;
    };

    private TextFieldKt() {
    }

    public static void OutlinedTextField(String value, Function1<String, Unit> onValueChange, Modifier modifier, String label, boolean password, Composer composer) {
        long color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
        List<?> props = Arrays.asList(value, label, password, onValueChange, color);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(TextFieldKt::field);
        } else {
            composer.useNode();
        }
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), props)) {
            composer.updateRememberedValue(props);
            composer.apply(props, (Function2) FIELD);
        }
        // A null modifier fills the width here, while Material3's default modifier sets no size.
        Updater.set(DefaultValues.ModifierKey, composer, modifier == null ? ModifierFactory.fillMaxWidth() : modifier);
        composer.endNode();
    }

    private static EditText field() {
        EditText field = new EditText(UiNode.context);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            @SuppressWarnings("unchecked")
            public void afterTextChanged(Editable s) {
                Function1<String, Unit> onValueChange = (Function1<String, Unit>) field.getTag();
                if (onValueChange != null) {
                    onValueChange.invoke(s.toString());
                }
            }
        });
        return field;
    }
}
