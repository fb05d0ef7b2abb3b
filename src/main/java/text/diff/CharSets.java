/*
 * Supplies the ASCII letter and digit alphabets as fixed strings.
 */
package text.diff;

public abstract class CharSets {
   public static String letters() {
      return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
   }

   public static String digits() {
      return "0123456789";
   }
}
