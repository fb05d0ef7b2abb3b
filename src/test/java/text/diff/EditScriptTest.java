package text.diff;

import static org.junit.Assert.assertArrayEquals;

import java.util.Set;
import org.junit.Test;

public class EditScriptTest {
   /**
    * The delimiter set passed to diff holds only the space.
    */
   private static final Set<Character> SPACE = Set.of(' ');

   @Test
   public void deleteAtADelimiterOfScript2KeepsScript2Whole() {
      // 'x' is deleted where script2 has its space, then both of script2's characters are inserted.
      assertArrayEquals(new int[] {2, 1, 1}, EditScript.diff("x".toCharArray(), " x".toCharArray(), SPACE));
   }
}
