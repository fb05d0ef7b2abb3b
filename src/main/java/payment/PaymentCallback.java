/*
 * Callback that receives a PaymentInfo on success or a PaymentError on failure.
 */
package payment;

public interface PaymentCallback {

   void onSuccess(PaymentInfo paymentInfo);

   void onFailure(PaymentError error);
}
