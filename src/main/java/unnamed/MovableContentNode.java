/*
 * An Operation that reads an anchor, a resolver and two movable content references from slots 0 to
 * 3 of the argument container and asks the resolver to resolve the first reference. It then raises
 * a compose runtime error with a fixed message, so execute never returns normally.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import kotlin.KotlinNothingValueException;

public final class MovableContentNode extends Operation {
    public static final MovableContentNode MOVABLE_CONTENT = new MovableContentNode(0, 4, 1);

    public MovableContentNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.Operation
    public final void execute(OperationArgContainer operations, Applier applier, SlotWriter slots, CompositionHandle composition, RememberManager rememberManager) {
        MovableContentStateReference firstReference = (MovableContentStateReference) operations.getObject(2);
        MovableContentStateReference secondReference = (MovableContentStateReference) operations.getObject(3);
        MovableContentResolver resolver = (MovableContentResolver) operations.getObject(1);
        Anchor anchor = (Anchor) operations.getObject(0);
        resolver.resolveState(firstReference);
        // composeRuntimeError raises the error; the KotlinNothingValueException after it only
        // marks that this path cannot complete.
        ComposerKt.composeRuntimeError("Could not resolve state for movable content");
        throw new KotlinNothingValueException();
    }
}
