package unnamed;

/** Stand-in: is handed each new state value. */
public interface StateListener {
    void setState(StateValue stateValue);
}
