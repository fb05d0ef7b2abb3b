/*
 * Holds the provider name of an easy-pay method. SelectedPaymentMethod.Parser makes one only when
 * the JSON has an "easyPay" object with a "provider" string.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

public final class EasyPay {

   private final String provider;

   public EasyPay(String provider) {
      this.provider = provider;
   }

   @Override
   public String toString() {
      String provider = this.provider;
      StringBuilder builder = new StringBuilder();
      builder.append("EasyPay(provider=");
      builder.append(provider);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      String provider = this.provider;
      int hash;
      // A null provider hashes to 0, which matches equals, where two null providers count as
      // equal.
      if(provider == null) {
         hash = 0;
      } else {
         hash = provider.hashCode();
      }

      return hash;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof EasyPay)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.provider, ((EasyPay)other).provider)) {
            return false;
         }
      }

      return true;
   }
}
