package ee;

import ae.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends de.a_2 {

   @Override
   public int e(int from, int bound) {
      // Result lies in [from, bound); from >= bound throws IllegalArgumentException.
      return ThreadLocalRandom.current().nextInt(from, bound);
   }

   @Override
   public Random f() {
      // Per-thread instance; it should not be handed to other threads.
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Intrinsics.e(random, "current()");
      return random;
   }
}
