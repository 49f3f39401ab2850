package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Objects;

/** Compose UI stand-in: sets a node's property when the node is new or the value changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(SetterKey key, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, key);
        }
    }

    /** The key hash needs nothing further on a view. */
    public static void configure(Composer composer) {
    }

    /** Emits a leaf node of the given factory with its modifier, then its other properties in pairs (key, value). */
    static void leaf(Composer composer, NodeConstructor factory, Modifier modifier, Object... properties) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        for (int i = 0; i < properties.length; i += 2) {
            set((SetterKey) properties[i], composer, properties[i + 1]);
        }
        set(DefaultValues.ModifierKey, composer, modifier == null ? ModifierCompanion.instance : modifier);
        composer.endNode();
    }

    /** Opens a layout node with its policy and modifier; the caller composes the children and ends the node. */
    static void layout(Composer composer, LayoutPolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeFactories.constructor);
        } else {
            composer.useNode();
        }
        set(DefaultValues.MeasurePolicyKey, composer, policy);
        set(DefaultValues.ModifierKey, composer, modifier == null ? ModifierCompanion.instance : modifier);
    }
}
