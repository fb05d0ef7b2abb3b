/*
 * The eight currency codes an Amount can carry; KRW is its default.
 */
package com.solrevel.paymentsdk.view;

public enum Currency {
    KRW,
    AUD,
    EUR,
    GBP,
    HKD,
    JPY,
    SGD,
    USD
}
