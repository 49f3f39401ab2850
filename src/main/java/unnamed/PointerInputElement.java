/*
 * Modifier element that creates and updates StateLauncher nodes for pointer input, keyed by two
 * optional keys and a handler. equals compares the keys by value and the handler by identity.
 * update copies the keys and handler onto an existing node, and resets its pointer input when
 * either key changed or the handler's class differs.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class PointerInputElement extends ModifierElement {

    public final Object key1;

    public final Object key2;

    public final PointerInputEventHandler pointerInputHandler;

    public PointerInputElement(Object object, Object obj, PointerInputEventHandler pointerInputEventHandler, int i) {
        // Bit 1 of i acts as a default-argument mask: i = 2 drops obj and leaves key2 null, while
        // i = 0 keeps obj.
        Object key2 = (i & 2) != 0 ? null : obj;

        this.key1 = object;

        this.key2 = key2;

        this.pointerInputHandler = pointerInputEventHandler;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof PointerInputElement) {
            PointerInputElement that = (PointerInputElement) o;

            if (!Intrinsics.areEqual(this.key1, that.key1)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.key2, that.key2)) {
                return false;
            }

            if (this.pointerInputHandler != that.pointerInputHandler) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final ModifierNode create() {
        return new StateLauncher(this.key1, this.key2, this.pointerInputHandler);
    }

    @Override
    public final void update(ModifierNode node) {
        StateLauncher that = (StateLauncher) node;

        // z is cleared only when both keys are equal, and is forced back to true if the handler
        // class differs.
        boolean z = true;

        Object oldKey1 = that.key1;

        Object newKey1 = this.key1;

        boolean areEqual = Intrinsics.areEqual(oldKey1, newKey1);

        that.key1 = newKey1;

        Object oldKey2 = that.key2;

        Object newKey2 = this.key2;

        if (Intrinsics.areEqual(oldKey2, newKey2)) {
            z = !areEqual;
        }

        that.key2 = newKey2;

        PointerInputEventHandler pointerInputEventHandler = this.pointerInputHandler;

        // Classes are compared, not instances, so a new handler of the same class keeps the
        // running pointer input and only replaces the field.
        if (that.pointerInputHandler.getClass() != pointerInputEventHandler.getClass()) {
            z = true;
        }

        if (z) {
            that.resetPointerInput();
        }

        that.pointerInputHandler = pointerInputEventHandler;
    }

    @Override
    public final int hashCode() {
        Object object = this.key1;
        int result = (object != null ? object.hashCode() : 0) * 31;
        Object object2 = this.key2;
        // 961 is 31 squared; for example, key hashes 1 and 2 give (31 + 2) * 961 = 31713 before
        // the handler's hash is added.
        result = (result + (object2 != null ? object2.hashCode() : 0)) * 961;
        return this.pointerInputHandler.hashCode() + result;
    }


}
