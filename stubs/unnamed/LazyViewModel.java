/*
 * Unlike androidx's ViewModelLazy, this class does not implement Lazy and offers no isInitialized
 * check.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** androidx.lifecycle's ViewModelLazy: the view model, got from the store through the factory on first use. */
public final class LazyViewModel {
    private final KClass viewModelClass;
    private final Function0 factoryProducer;
    private final Function0 storeProducer;
    private final Function0 extrasProducer;
    private ViewModel cached;

    public LazyViewModel(KClass viewModelClass, Function0 factoryProducer, Function0 storeProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.factoryProducer = factoryProducer;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducer;
    }

    public Object getValue() {
        if (cached == null) {
            cached = ViewModelProvider.Companion.create((ViewModelStore) storeProducer.invoke(), (ViewModelProvider.Factory) factoryProducer.invoke(), (CreationExtras) extrasProducer.invoke()).get(viewModelClass);
        }
        return cached;
    }
}
