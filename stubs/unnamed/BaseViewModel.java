package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: a node that hands its work to the delegate nodes added to it. */
public abstract class BaseViewModel {
    public final List<Object> delegates = new ArrayList<>();

    public final Object addDelegate(Object delegate) {
        delegates.add(delegate);
        return delegate;
    }
}
