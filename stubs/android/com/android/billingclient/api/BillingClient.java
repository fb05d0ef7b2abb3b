// Stand-in for Google Play Billing: a client of a local store where nothing is paid. Setup
// succeeds; the user owns no purchases unless a test calls addTestPurchase. Product details echo
// the in-app products asked for, without prices; subscriptions get none (the store has no base
// plans or offers to give); SKU details (older API) echo without a price. A purchase flow ends
// with USER_CANCELED. The user-choice dialog is never shown, so only a test's
// chooseAlternativeBilling picks the developer's billing. Answers arrive on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> owned = new ArrayList<>();
    private static PurchasesUpdatedListener lastListener;
    private static UserChoiceBillingListener lastUserChoiceListener;

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests: the user completed a purchase. It is owned from now on, and the most recently
     * built client's listener hears of it with OK.
     */
    public static void addTestPurchase(Purchase purchase) {
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase);
        synchronized (owned) {
            owned.add(purchase);
        }
        PurchasesUpdatedListener target = lastListener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onPurchasesUpdated(result(BillingResponseCode.OK), bought));
        }
    }

    /** For tests: in the user-choice dialog the user picked the developer's billing for these products. */
    public static void chooseAlternativeBilling(UserChoiceDetails details) {
        UserChoiceBillingListener target = lastUserChoiceListener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.userSelectedAlternativeBilling(details));
        }
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    static List<Purchase> ownedOfType(String productType) {
        List<Purchase> list = new ArrayList<>();
        synchronized (owned) {
            for (Purchase purchase : owned) {
                // Subscriptions renew; in-app products do not.
                if (purchase.isAutoRenewing() == SkuType.SUBS.equals(productType)) list.add(purchase);
            }
        }
        return list;
    }

    static List<ProductDetails> detailsOf(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            if (!SkuType.SUBS.equals(product.productType)) list.add(new ProductDetails(product.productId, product.productType));
        }
        return list;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Setup always succeeds and the service never reports a disconnect; the library can answer
        // setup with an error code or call onBillingServiceDisconnected.
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        boolean removed = false;
        synchronized (owned) {
            for (Purchase purchase : owned) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    removed = owned.remove(purchase);
                    break;
                }
            }
        }
        BillingResult billingResult = result(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED);
        main.post(() -> consumeListener.onConsumeResponse(billingResult, params.getPurchaseToken()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> list = ownedOfType(params.getProductType());
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> list = detailsOf(params);
        main.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), list));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skusList) list.add(new SkuDetails(sku));
        main.post(() -> responseListener.onSkuDetailsResponse(result(BillingResponseCode.OK), list));
    }

    /** The flow starts, and the user backs out of it: the listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (listener != null) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private UserChoiceBillingListener userChoiceListener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** The stand-in shows no user-choice dialog: the listener hears only chooseAlternativeBilling. */
        public Builder enableUserChoiceBilling(UserChoiceBillingListener userChoiceBillingListener) {
            this.userChoiceListener = userChoiceBillingListener;
            return this;
        }

        /**
         * This stub builds any client; the library's build throws when no purchases listener is
         * set or pending purchases are not enabled.
         */
        public BillingClient build() {
            lastListener = listener;
            lastUserChoiceListener = userChoiceListener;
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }
}
