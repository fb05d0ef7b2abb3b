/*
 * Kotlin random source that hands each call to the calling thread's own ThreadLocalRandom, so
 * threads do not contend for one shared generator.
 */
package ee;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformThreadLocalRandom extends kotlin.random.AbstractPlatformRandom {

   @Override
   public int nextInt(int from, int bound) {
      // from is inclusive and bound is exclusive; ThreadLocalRandom throws
      // IllegalArgumentException when from >= bound.
      return ThreadLocalRandom.current().nextInt(from, bound);
   }

   @Override
   public Random getImpl() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.checkNotNullExpressionValue(random, "current()");
      return random;
   }
}
