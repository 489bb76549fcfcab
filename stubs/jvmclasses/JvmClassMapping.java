// Stands for kotlin.jvm.JvmClassMappingKt over kotlin-reflect. Declaration for SerialUtils' uncalled members only.
package jvmclasses;

import java.lang.annotation.Annotation;
import kreflect.KClass;

public final class JvmClassMapping {
    /**
     * All three always throw, unlike the Kotlin mappings, which return the class.
     */
    public static Class getJavaClass(KClass kClass) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }

    public static KClass getAnnotationClass(Annotation annotation) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }

    public static KClass getKotlinClass(Class jClass) {
        throw new UnsupportedOperationException("kotlin-reflect internals are not part of this app");
    }
}
