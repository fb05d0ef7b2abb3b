package payment;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

public class SelectedPaymentMethodTest {

   @Test
   public void eachBadOptionalFieldFallsBackToNullAlone() throws Exception {
      // easyPay lacks its provider and transfer is missing; method and the key still come through.
      JSONObject json = new JSONObject("{\"type\":\"NORMAL\",\"method\":\"card\",\"easyPay\":{},\"paymentMethodKey\":\"k\"}");
      // Whole-object equality: an empty easyPay and an absent transfer each become null without
      // failing the parse.
      assertEquals(new SelectedPaymentMethod("NORMAL", "card", null, null, "k"), SelectedPaymentMethod.parser.parse(json));
   }
}
