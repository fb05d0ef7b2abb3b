/*
 * Describes the payment method a user picked: a required type plus an optional method, easy-pay
 * provider, transfer and payment method key. The nested Parser reads these from a JSONObject and
 * turns each failed optional read into null instead of an error. equals and hashCode handle null
 * over all five fields, and toString prints them in declaration order.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectedPaymentMethod {

   private final String method;
   private final EasyPay easyPay;
   private final String paymentMethodKey;
   private final String transfer;
   private final String type;
   public static final Parser parser = new Parser(null);

   public SelectedPaymentMethod(
           String type,
           String method,
           EasyPay easyPay,
           String transfer,
           String paymentMethodKey)
   {
      // Only type is checked for null; the other four may be null.
      Intrinsics.checkNotNullParameter(type, "type");
      this.type = type;
      this.method = method;
      this.easyPay = easyPay;
      this.transfer = transfer;
      this.paymentMethodKey = paymentMethodKey;
   }

   @Override
   public String toString() {
      String type = this.type;
      String method = this.method;
      EasyPay easyPay = this.easyPay;
      String transfer = this.transfer;
      String paymentMethodKey = this.paymentMethodKey;
      StringBuilder builder = new StringBuilder();
      builder.append("SelectedPaymentMethod(type=");
      builder.append(type);
      builder.append(", method=");
      builder.append(method);
      builder.append(", easyPay=");
      builder.append(easyPay);
      builder.append(", transfer=");
      builder.append(transfer);
      builder.append(", paymentMethodKey=");
      builder.append(paymentMethodKey);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      int result = this.type.hashCode();
      String method = this.method;
      int fieldHash;
      if(method == null) {
         fieldHash = 0;
      } else {
         fieldHash = method.hashCode();
      }

      // Example: with all four optional fields null, the result is type.hashCode() * 31^4, that is
      // times 923521, with int overflow wrapping.
      result = (result * 31 + fieldHash) * 31;
      EasyPay easyPay = this.easyPay;
      if(easyPay == null) {
         fieldHash = 0;
      } else {
         fieldHash = easyPay.hashCode();
      }

      result = (result + fieldHash) * 31;
      String text = this.transfer;
      if(text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.paymentMethodKey;
      fieldHash = 0;
      if(text != null) {
         fieldHash = text.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared with areEqual, so two nulls count as equal.
      if(this != other) {
         if(!(other instanceof SelectedPaymentMethod)) {
            return false;
         }

         SelectedPaymentMethod selected = (SelectedPaymentMethod)other;
         if(!Intrinsics.areEqual(this.type, selected.type)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.method, selected.method)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.easyPay, selected.easyPay)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.transfer, selected.transfer)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.paymentMethodKey, selected.paymentMethodKey)) {
            return false;
         }
      }

      return true;
   }

   public static final class Parser {

      private Parser() {
      }

      public Parser(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      // Only "type" is required; every other field falls back to null when missing or invalid.
      public final SelectedPaymentMethod parse(JSONObject jsonObject) throws JSONException {
         Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
         // A missing type throws JSONException out of parse, unlike the optional fields below.
         String type = jsonObject.getString("type");
         Object methodResult;
         try {
            // Any Throwable from the read becomes a failure marker.
            methodResult = jsonObject.getString("method");
         } catch (Throwable e) {
            methodResult = ResultKt.createFailure(e);
         }
         // The instanceof test tells a failure apart from a real string, and the same pattern
         // repeats for each optional field.
         String method = (String) (methodResult instanceof Result.Failure ? null : methodResult);
         Object easyPayResult;
         try {
            // Becomes null when "easyPay" is missing, is not an object or lacks "provider", so the
            // parser never makes an EasyPay with a null provider.
            String provider = jsonObject.getJSONObject("easyPay").getString("provider");
            easyPayResult = new EasyPay(provider);
         } catch (Throwable e) {
            easyPayResult = ResultKt.createFailure(e);
         }
         EasyPay easyPay = (EasyPay) (easyPayResult instanceof Result.Failure ? null : easyPayResult);
         Object transferResult;
         try {
            transferResult = jsonObject.getString("transfer");
         } catch (Throwable e) {
            transferResult = ResultKt.createFailure(e);
         }
         String transfer = (String) (transferResult instanceof Result.Failure ? null : transferResult);
         Object keyResult;
         try {
            keyResult = jsonObject.getString("paymentMethodKey");
         } catch (Throwable e) {
            keyResult = ResultKt.createFailure(e);
         }
         String paymentMethodKey = (String) (keyResult instanceof Result.Failure ? null : keyResult);
         Intrinsics.checkNotNullExpressionValue(type, "type");
         return new SelectedPaymentMethod(type, method, easyPay, transfer, paymentMethodKey);
      }
   }
}
