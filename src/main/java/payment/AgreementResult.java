/*
 * Wrapper whose Builder creates an instance with no Base; the constructor ignores its arguments,
 * and getAgreement returns null for every instance.
 */
package payment;

public final class AgreementResult {

   private AgreementResult(AgreementResult.Base base) {
   }

   public AgreementResult(AgreementResult.Base base, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this(base);
   }

   public final AgreementResult.Base getAgreement() {
      return null;
   }

   public abstract static class Base {
   }

   public static final class Builder {

      public final AgreementResult build() {
         return new AgreementResult(null, null);
      }
   }
}
