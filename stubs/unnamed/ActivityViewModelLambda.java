/*
 * Its factory only calls a no-argument constructor and its extras are empty, unlike
 * ComponentActivity's saved-state-aware defaults.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * androidx.activity stand-in (viewModels): kind 0 gives the activity's view-model store, kind 1
 * a factory that makes view models by their no-argument constructor, kind 2 empty creation extras.
 */
public final class ActivityViewModelLambda implements Function0<Object> {
    private final BaseActivity activity;
    private final byte kind;

    public ActivityViewModelLambda(BaseActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
                        try {
                            return JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                };
            default:
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
