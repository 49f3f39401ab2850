/*
 * An Operation whose execute reads none of its arguments except the applier, whose e() it calls;
 * DRAINING_INSTANCE is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DrainingNode extends Operation {
    public static final DrainingNode DRAINING_INSTANCE = new DrainingNode(0, 0, 3);

    public DrainingNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.Operation
    public final void execute(OperationArgContainer operations, Applier applier, SlotWriter slots, CompositionHandle composition, RememberManager rememberManager) {
        applier.e();
    }
}
