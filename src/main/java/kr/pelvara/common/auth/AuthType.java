/*
 * Defines two authentication types, firebase and sms, and exposes them as one EnumEntries list
 * built once from values().
 */
package kr.pelvara.common.auth;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum AuthType {
    firebase,
    sms;

    private static final EnumEntries<AuthType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AuthType> getEntries() {
        return $ENTRIES;
    }
}
