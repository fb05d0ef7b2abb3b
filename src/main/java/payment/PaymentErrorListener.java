/*
 * Listener that is told of a PaymentError and, separately, of a dismissal.
 */
package payment;

public interface PaymentErrorListener {

   void onError(PaymentError error);

   void onDismiss();
}
