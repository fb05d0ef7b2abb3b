// Stand-in for Google Play Billing: what the user chose to buy through alternative billing: the
// external transaction token and the products.
package com.android.billingclient.api;

import java.util.List;

public final class UserChoiceDetails {
    private final String externalTransactionToken;
    private final List<Product> products;

    public UserChoiceDetails(String externalTransactionToken, List<Product> products) {
        this.externalTransactionToken = externalTransactionToken;
        this.products = products;
    }

    public String getExternalTransactionToken() {
        return externalTransactionToken;
    }

    public List<Product> getProducts() {
        return products;
    }

    public static final class Product {
        private final String id;
        private final String offerToken;
        private final String type;

        public Product(String id, String offerToken, String type) {
            this.id = id;
            this.offerToken = offerToken;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public String getType() {
            return type;
        }
    }
}
