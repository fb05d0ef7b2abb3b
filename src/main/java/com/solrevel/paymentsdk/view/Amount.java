/*
 * Holds a payment amount as a value, a currency and a country code, with field-by-field equality,
 * hashing and a readable string form. A second constructor substitutes KRW and "KR" when bits 2
 * and 4 of its mask are set.
 */
package com.solrevel.paymentsdk.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Amount {

    private final String country;

    private final Currency currency;

    private final Number value;

    public Amount(Number value, Currency currency, String country) {
        this.value = value;
        this.currency = currency;
        this.country = country;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Currency getCurrency() {
        return this.currency;
    }

    public final Number getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Amount)) {
            return false;
        }
        Amount amount = (Amount) other;
        // Intrinsics.areEqual treats two nulls as equal instead of throwing.
        if (!Intrinsics.areEqual((Object) this.value, (Object) amount.value)) {
            return false;
        }
        // Enum constants are singletons, so an identity check is enough.
        if (this.currency != amount.currency) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.country, (Object) amount.country)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, so field hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        int result = this.value.hashCode();
        return (((result * 31) + this.currency.hashCode()) * 31) + this.country.hashCode();
    }

    @Override
    public String toString() {
        return "Amount(value=" + this.value + ", currency=" + this.currency + ", country=" + this.country + ')';
    }

    public Amount(Number value, Currency currency, String country, int defaultMask, DefaultConstructorMarker marker) {
        // Mask 6 sets both bits, giving KRW and "KR" whatever was passed; mask 0 keeps both
        // arguments.
        this(value, (defaultMask & 2) != 0 ? Currency.KRW : currency, (defaultMask & 4) != 0 ? "KR" : country);
    }
}
