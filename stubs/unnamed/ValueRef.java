package unnamed;

/** Stand-in: a mutable reference to one pointer change (null when there is none). */
public final class ValueRef {
    public PurchaseState value;

    public ValueRef(PurchaseState value) {
        this.value = value;
    }
}
