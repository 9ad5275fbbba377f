/*
 * Lets Java code convert between Kotlin KClass and java.lang.Class. The two getters cast the
 * KClass to ClassBasedDeclarationContainer to read its backing Class, and toKotlinClass goes the
 * other way through Reflection.
 */
package reflect;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReflectKt {
    /**
     * get jvm class <T> from KClass
     */
    public static final <T> Class<T> getJavaClass(KClass<T> kClass) {
        // A null kClass throws here, reported under the name "<this>" as Kotlin does for an
        // extension receiver.
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // A KClass that does not implement ClassBasedDeclarationContainer makes this cast throw
        // ClassCastException.
        return (java.lang.Class<T>) ((ClassBasedDeclarationContainer) kClass).getJClass();
    }


    /**
     * get jvm class <T> from KClass, with primitive types mapped to their boxed types
     */
    public static final <T> Class<T> getJavaObjectType(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        java.lang.Class<T> value = (java.lang.Class<T>) ((ClassBasedDeclarationContainer) kClass).getJClass();
        // Non-primitive classes, arrays and already boxed types are returned unchanged; for
        // example, a KClass backed by int.class comes in as int.class and leaves as Integer.class.
        if (value.isPrimitive()) {
            String name = ((java.lang.Class<?>) value).getName();
            // The cases cover all nine primitive classes, void included, so no default branch is
            // reached for a primitive.
            switch (name) {
                case "int":
                    value = (java.lang.Class<T>) Integer.class;
                    break;
                case "long" :
                    value = (java.lang.Class<T>) Long.class;
                    break;
                case "short":
                     value = (java.lang.Class<T>) Short.class;
                     break;
                case "boolean":
                    value = (java.lang.Class<T>) Boolean.class;
                    break;
                case "float":
                    value = (java.lang.Class<T>) Float.class;
                    break;
                case "double":
                    value = (java.lang.Class<T>) Double.class;
                    break;
                case "char" :
                    value = (java.lang.Class<T>) Character.class;
                    break;
                case "void":
                    value = (java.lang.Class<T>) Void.class;
                    break;
                case "byte":
                    value = (java.lang.Class<T>) Byte.class;
                    break;
            }
        }
        return value;
    }

    /**
     * convert Class to KClass
     */
    public static final <T> KClass<T> toKotlinClass(Class<T> $this$kotlinFromClass) {
        Intrinsics.checkNotNullParameter($this$kotlinFromClass, "<this>");
        // A Class passed here and read back through getJavaClass gives the same Class object.
        return Reflection.getOrCreateKotlinClass($this$kotlinFromClass);
    }
}
