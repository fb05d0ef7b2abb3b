/*
 * Attaches one throwable to another as suppressed, through reflection, using Throwable methods
 * looked up once in a nested holder. If no matching addSuppressed exists, the call does nothing.
 * Any throwable caught is rethrown as is, without a checked declaration. The class also creates
 * Kotlin random generators.
 */
package reflection;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;

public abstract class SuppressionHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // The first read of this field runs the holder's static initializer, so the method
            // scan happens once and later calls reuse its result.
            Method method = SuppressedMethods.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw, so the compiler sees the path end.
            throw sneakyThrow(thrown);
        }
    }

    public kotlin.random.Random createStrategy() {
        // Each call returns a new generator instance.
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final class SuppressedMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        public static final SuppressedMethods instance = new SuppressedMethods();

        static {
            Method found;
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            int length = throwableMethods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                found = throwableMethods[i];
                // Accepts only the overload taking exactly one Throwable parameter. If the loop
                // ends without a match, found is null.
                if (Intrinsics.areEqual(found.getName(), "addSuppressed")) {
                    Class[] parameterTypes = found.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = found;
            Method getSuppressed = null;
            int length2 = throwableMethods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                Method method = throwableMethods[i2];
                // Takes the first method with this name, whatever its parameters, or null if there
                // is none.
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
                i2++;
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
