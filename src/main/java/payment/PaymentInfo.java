/*
 * Parcelable payment result that carries the payment key, order id, amount and a map of extra
 * string parameters. writeToParcel writes the three fields, then the map size, then each key and
 * value. Creator reads the same sequence back into a new instance.
 */
package payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PaymentInfo implements Parcelable {
   private final Map additionalParameters;
   private final Number amount;
   private final String orderId;
   private final String paymentKey;
   public static final Parcelable.Creator<PaymentInfo> CREATOR = new Creator();

   public PaymentInfo(String paymentKey, String orderId, Number amount, Map additionalParameters) {
      Intrinsics.checkNotNullParameter(paymentKey, "paymentKey");
      Intrinsics.checkNotNullParameter(orderId, "orderId");
      Intrinsics.checkNotNullParameter(amount, "amount");
      // All four arguments must be non-null, and the map is kept as given.
      Intrinsics.checkNotNullParameter(additionalParameters, "additionalParameters");
      this.paymentKey = paymentKey;
      this.orderId = orderId;
      this.amount = amount;
      this.additionalParameters = additionalParameters;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public final String getPaymentKey() {
      return this.paymentKey;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.paymentKey);
      out.writeString(this.orderId);
      // Written with Java serialization so any Serializable Number subclass survives; the read
      // side casts it back to Number.
      out.writeSerializable(this.amount);
      Set entries = this.additionalParameters.entrySet();
      // The size goes before the pairs so the reader knows how many to read. For example, two
      // entries write 2, then key1, value1, key2, value2.
      out.writeInt(this.additionalParameters.size());
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key=(String)entry.getKey();
         // Every key and value must be a String, or these casts throw ClassCastException.
         String value=(String)entry.getValue();
         out.writeString(key);
         out.writeString(value);
      }

   }

   public static final class Creator implements Parcelable.Creator {

      @Override
      public final PaymentInfo createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         String paymentKey = parcel.readString();
         String orderId = parcel.readString();
         Number amount = (Number)parcel.readSerializable();
         int size = parcel.readInt();
         // LinkedHashMap keeps the pairs in parcel order.
         LinkedHashMap parameters = new LinkedHashMap(size);

         for(int index = 0; index != size; ++index) {
            // put evaluates its arguments left to right, so the key is read before the value,
            // which matches the write order.
            parameters.put(parcel.readString(), parcel.readString());
         }

         return new PaymentInfo(paymentKey, orderId, amount, parameters);
      }

      @Override
      public final PaymentInfo[] newArray(int size) {
         return new PaymentInfo[size];
      }
   }
}
