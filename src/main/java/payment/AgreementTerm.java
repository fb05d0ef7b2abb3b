/*
 * Value holding one agreement term's id and whether the term is agreed and required.
 * AgreementStatus.Parser makes one per JSON term, and equals, hashCode and toString cover all
 * three fields.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementTerm {

   private final boolean agreed;
   private final String id;
   private final boolean required;

   public AgreementTerm(String id, boolean agreed, boolean required) {
      // Only id is checked for null; the two flags are primitives.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.agreed = agreed;
      this.required = required;
   }

   @Override
   public String toString() {
      String id = this.id;
      boolean agreed = this.agreed;
      boolean required = this.required;
      StringBuilder builder = new StringBuilder();
      builder.append("AgreementTerm(id=");
      builder.append(id);
      builder.append(", agreed=");
      builder.append(agreed);
      builder.append(", required=");
      builder.append(required);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int result = this.id.hashCode() * 31;
      boolean flag = this.agreed;
      int flagHash = 0;
      if(flag) {
         flagHash = 1;
      }

      // Example: an id hash of h, agreed true and required false give (h * 31 + 1) * 31 + 0.
      result = (result + flagHash) * 31;
      flag = this.required;
      flagHash = 0;
      if(flag) {
         flagHash = 1;
      }

      return result + flagHash;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AgreementTerm)) {
            return false;
         }

         AgreementTerm term = (AgreementTerm)other;
         if(!Intrinsics.areEqual(this.id, term.id)) {
            return false;
         }

         if(this.agreed != term.agreed) {
            return false;
         }

         if(this.required != term.required) {
            return false;
         }
      }

      return true;
   }
}
