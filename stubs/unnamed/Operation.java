package unnamed;

/**
 * Stand-in for the Compose runtime's change-list operation: how many int and object arguments it
 * takes and its id; execute runs it against the applier, the slots, the composition and the
 * remember manager.
 */
public abstract class Operation {
    public final int ints;
    public final int objects;
    public final int id;

    public Operation(int ints, int objects, int id) {
        this.ints = ints;
        this.objects = objects;
        this.id = id;
    }

    public abstract void execute(OperationArgContainer operations, Applier applier, SlotWriter slots, CompositionHandle composition, RememberManager rememberManager);
}
