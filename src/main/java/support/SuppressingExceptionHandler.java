/*
 * Attaches one throwable to another as suppressed. It calls Throwable.addSuppressed directly when
 * the reported SDK level is 19 (KITKAT) or higher, and otherwise defers to the superclass. The
 * level is read reflectively once, when SdkIntHolder is first used.
 */
package support;

import android.os.Build;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressingExceptionHandler extends PlatformImplementations {

    private final boolean isSdkAtLeast(int api) {
        Integer sdkInt = SdkIntHolder.sdkInt;
        // An unknown level counts as new enough: with sdkInt null, isSdkAtLeast(19) is true.
        return sdkInt == null || sdkInt >= api;
    }

    @Override
    public void addSuppressed(Throwable primary, Throwable secondary) {
        Intrinsics.checkNotNullParameter(primary, "cause");
        Intrinsics.checkNotNullParameter(secondary, "exception");

        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            primary.addSuppressed(secondary);
        } else {
            super.addSuppressed(primary, secondary);
        }
    }

    // Reads Build.VERSION.SDK_INT reflectively; stays null when it is unavailable or not positive.
    private static final class SdkIntHolder {
        public static final SdkIntHolder instance = new SdkIntHolder();

        public static final Integer sdkInt;

        static {
            Integer value = null;
            try {
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Object fieldValue = versionClass.getField("SDK_INT").get(null);

                value = (Integer) (fieldValue instanceof Integer ? fieldValue : null);
            } catch (Throwable ignored) {
            }

            // A level of zero or below is treated as unknown.
            sdkInt = (value != null && value > 0) ? value : null;
        }
    }
}
