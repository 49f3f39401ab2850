package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin's class references: the KClass of a Java class. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass of(Class cls) {
        return JvmClassMappingKt.getKotlinClass(cls);
    }
}
