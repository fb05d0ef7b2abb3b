package kr.pelvara.common.stomp

import java.util.regex.Pattern

/**
 * 스톰프(STOMP) 프로토콜의 메시지 프레임 모델입니다.
 *
 * @property command 프레임 명령(예: CONNECT, SEND 및 MESSAGE)
 * @property headers 프레임의 헤더를 포함하는 맵
 * @property payload 프레임에 포함된 데이터 문자열
 */
data class StompFrame(val command: String, val headers: Map<String, String> = HashMap(), val payload: String? = null) {
    companion object {
        // "키 : 값" 형식의 헤더 한 줄에 맞는 패턴
        val headerPattern: Pattern = Pattern.compile("([^:\\s]+)\\s*:\\s*([^:\\s]+)")
        // 프레임 끝을 나타내는 NULL 문자
        const val frameTerminator = "\u0000"
    }
}
