/*
 * Static helpers. newProxy builds a dynamic proxy for one interface using this class's loader.
 * containsWithDev tests membership and also accepts a key with ":dev" appended on eng and
 * userdebug builds.
 */
package proxy;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

public abstract class DevUtils {
   public static Object newProxy(Class cls, InvocationHandler handler) {
      // A null handler yields null instead of a proxy.
      return handler == null
         ? null
         : cls.cast(
            Proxy.newProxyInstance(DevUtils.class.getClassLoader(), new Class[]{cls}, handler)
         );
   }

   // On eng and userdebug builds a "<key>:dev" entry also counts.
   public static boolean containsWithDev(Collection collection, String key) {
      // Example: for key "ads" on a userdebug build, a collection holding only "ads:dev" returns
      // true.
      return collection.contains(key)
         ? true
         : isDebuggable() && collection.contains(key + ":dev");
   }

   private static boolean isDebuggable() {
      return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
   }
}
