// Stands for kotlin-reflect's structure.ReflectJavaAnnotation. Declaration for SerialUtils' uncalled members only.
package javareflect;

import java.lang.annotation.Annotation;

public class JavaAnnotation {
    public final Annotation annotation;

    public JavaAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }
}
