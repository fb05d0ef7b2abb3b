package kr.pelvara.common.gender;

import androidx.annotation.Keep;

/**
 * Gender Enum 클래스
 */
@Keep
public enum Gender {
    MALE, FEMALE, UNKNOWN
}
