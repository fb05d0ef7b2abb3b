package kr.pelvara.common.fcm.dto;

import androidx.annotation.Keep;

/** The partner read the messages (READ_MESSAGE); it carries only the base fields. */
@Keep
public final class ReadMessageFcmDto extends AbstractFcmDto {
}
