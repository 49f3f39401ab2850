/*
 * A Function2 that unboxes its second argument as a float and returns PathCalc.interpolate applied
 * to the EvaluatorState and the shared filters. Kind 0 passes false as the flag and any other kind
 * passes true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatEvaluator implements Function2 {
    public final byte kind;
    public final FloatFilter[] filters;

    public FloatEvaluator(FloatFilter[] filters, byte kind) {
        this.kind = kind;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        FloatFilter[] filters = this.filters;
        EvaluatorState state = (EvaluatorState) obj;
        // A null second argument fails with NullPointerException while unboxing, before
        // interpolate runs.
        float floatValue = (Float) obj2;
        switch (kind) {
            case 0:
                return Float.valueOf(PathCalc.interpolate(state, false, filters, floatValue));
            default:
                return Float.valueOf(PathCalc.interpolate(state, true, filters, floatValue));
        }
    }
}
