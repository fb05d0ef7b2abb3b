/*
 * Parcelable error with a required code and message and an optional detail. It is written to and
 * read from a Parcel in the same field order.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaymentError implements Parcelable {

   private final String errorCode;
   private final String errorMessage;
   public static final Parcelable.Creator<PaymentError> CREATOR = new Creator();
   private final String detail;

   public PaymentError(String errorCode, String errorMessage, String detail) {
      // Code and message are checked for null; detail may be null.
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
      this.detail = detail;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getErrorCode() {
      return this.errorCode;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The order code, message, detail must match the reads in createFromParcel.
      out.writeString(this.errorCode);
      out.writeString(this.errorMessage);
      out.writeString(this.detail);
   }

   public static final class Creator implements Parcelable.Creator {

      @Override
      public final PaymentError createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the three reads return in write order. A null
         // code or message from the parcel fails the constructor checks.
         return new PaymentError(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final PaymentError[] newArray(int size) {
         return new PaymentError[size];
      }
   }
}
