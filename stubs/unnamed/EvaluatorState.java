package unnamed;

/** Stand-in: the state a FloatEvaluator is asked about; nothing of it is read. */
public interface EvaluatorState {
}
