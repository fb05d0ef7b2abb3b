/*
 * Builds a per-character edit script between two char arrays, one int code per step. Outside
 * delimiters, diff pairs characters position by position. When only one side is at a delimiter,
 * the other side's character is inserted or deleted. When both sides reach delimiter runs,
 * appendEdits aligns the two runs with an edit-distance table and a backtrack. Whatever is left of
 * either array becomes inserts or deletes.
 */
package text.diff;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Edit codes: 0 = keep or substitute, 1 = insert from script2, 2 = delete from script1.
public abstract class EditScript {
   /**
    * Appends codes aligning script1[fromIndex1, toIndex1) with script2[fromIndex2, toIndex2). Runs
    * of equal length become all code 0 with no table. Example: the runs "--" and "-" give 0 and
    * then 2.
    */
   private static void appendEdits(
      List edits,
      char[] script1,
      char[] script2,
      int fromIndex1,
      int toIndex1,
      int fromIndex2,
      int toIndex2
   ) {
      int length1 = toIndex1 - fromIndex1;
      int length2 = toIndex2 - fromIndex2;
      int length = Math.max(length1, length2);
      if (length1 == length2) {
         appendRepeated(edits, length, 0);
         return;
      }

      // dists[r][c] is the edit distance between the first r characters of the first range and the
      // first c of the second, with unit cost for insert, delete and mismatch.
      int[][] dists = (new int[1 + length1][1 + length2]);

      // Column 0 holds 0..length1, the cost of deleting that many characters; row 0 below holds
      // 0..length2, the cost of inserting that many.
      for (int row = 0; row < dists.length; ++row) {
         dists[row][0] = row;
      }

      int[] column = dists[0];

      int index;
      for (index = column.length - 1; index > 0; --index) {
         column[index] = index;
      }

      int diff;
      for (index = 1; index < dists.length; ++index) {
         for (int col = 1; col < dists[index].length; ++col) {
            int changeDist = script1[index - 1 + fromIndex1] == script2[col - 1 + fromIndex2] ? 0 : 1;
            diff = min3(dists[index - 1][col] + 1, dists[index][col - 1] + 1, dists[index - 1][col - 1] + changeDist);
            dists[index][col] = diff;
         }
      }

      int i = length1;
      int j = length2;
      List reverseEdits = new ArrayList(length * 2);

      // The backtrack starts at the bottom-right corner. An insert wins only when it is strictly
      // cheaper than both other neighbours, and a delete only when it is strictly cheaper than the
      // diagonal, so ties go to code 0.
      while (i > 0 || j > 0) {
         if (i == 0) {
            reverseEdits.add(1);
            --j;
         } else if (j == 0) {
            reverseEdits.add(2);
            --i;
         } else {
            int diagDist = dists[i - 1][j - 1];
            int insertDist = dists[i][j - 1];
            int deleteDist = dists[i - 1][j];
            if (insertDist < deleteDist && insertDist < diagDist) {
               reverseEdits.add(1);
               --j;
            } else if (deleteDist < diagDist) {
               reverseEdits.add(2);
               --i;
            } else {
               reverseEdits.add(0);
               --i;
               --j;
            }
         }
      }

      // The walk collects codes last-first; reversing them restores script order.
      for (index = reverseEdits.size() - 1; index >= 0; --index) {
         edits.add(reverseEdits.get(index));
      }
   }

   /**
    * Empty arrays give an empty result. Characters are boxed for contains, so delimiters must hold
    * Character values.
    */
   public static int[] diff(char[] script1, char[] script2, Set delimiters) {
      int index1 = 0;
      int index2 = 0;
      List edits = new ArrayList();

      while (true) {
         boolean atEnd1 = index1 == script1.length;
         boolean atEnd2 = index2 == script2.length;
         if (atEnd1 && atEnd2) {
            int[] result = new int[edits.size()];

            for (int i = 0; i < edits.size(); ++i) {
               result[i] = (Integer)edits.get(i);
            }

            return result;
         }

         // Once one array is used up, the rest of the other becomes inserts or deletes in a single
         // step.
         if (atEnd1) {
            appendRepeated(edits, script2.length - index2, 1);
            index2 = script2.length;
         } else if (atEnd2) {
            appendRepeated(edits, script1.length - index1, 2);
            index1 = script1.length;
         } else {
            boolean isDelim1 = delimiters.contains(script1[index1]);
            boolean isDelim2 = delimiters.contains(script2[index2]);
            if (isDelim1 && isDelim2) {
               // Each end index is the first non-delimiter after the run, or the array length if
               // none follows.
               int endNonDel1 = skipMatching(script1, index1 + 1, delimiters);
               int endNonDel2 = skipMatching(script2, index2 + 1, delimiters);
               appendEdits(edits, script1, script2, index1, endNonDel1, index2, endNonDel2);
               index1 = endNonDel1;
               index2 = endNonDel2;
            } else {
               // Only script1 is at a delimiter, so script2's character is inserted while index1
               // waits; the mirror case deletes script1's character.
               if (isDelim1) {
                  edits.add(1);
                  ++index2;
               } else if (isDelim2) {
                  edits.add(2);
                  ++index1;
               } else {
                  edits.add(0);
                  ++index1;
                  ++index2;
               }
            }
         }
      }
   }

   private static void appendRepeated(List edits, int count, int type) {
      for (int i = 0; i < count; ++i) {
         edits.add(type);
      }

   }

   private static int skipMatching(char[] script, int index, Set delimiters) {
      for (int i = index; i < script.length; ++i) {
         if (!delimiters.contains(script[i])) {
            return i;
         }
      }

      return script.length;
   }

   private static int min3(int a, int b, int c) {
      return Math.min(a, Math.min(b, c));
   }
}
