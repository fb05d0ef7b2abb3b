/*
 * States of a premium subscription: none, active, cancelled or expired.
 */
package kr.pelvara.common.setting.premium;

import androidx.annotation.Keep;

@Keep
public enum SubscribeState {
    NONE,
    ACTIVE,
    CANCEL,
    EXPIRED
}
