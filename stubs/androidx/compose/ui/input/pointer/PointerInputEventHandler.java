package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;

import unnamed.PointerScope;

/** Compose UI stand-in: a pointer input handler, a suspend block run on a pointer scope. */
public interface PointerInputEventHandler {
    Object invoke(PointerScope scope, Continuation continuation);
}
