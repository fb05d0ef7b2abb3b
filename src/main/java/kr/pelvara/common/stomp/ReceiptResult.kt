package kr.pelvara.common.stomp

import androidx.annotation.Keep

/**
 * 서버 쪽 처리 결과를 전달하기 위한 클래스
 *
 * @property result 처리 결과를 나타냅니다. 요청의 처리가 성공했다면 “success” 를 나타냅니다.
 * @property status 처리 결과에 대한 상태 코드입니다.
 * @property message 결과에 대한 메시지입니다. 없을 수 있습니다.
 */
@Keep
data class ReceiptResult(
    val result: String,
    val status: String,
    val message: String?
) {

    /**
     * An empty message still counts as present; only null means absent.
     */
    fun hasMessage() = message != null

    /**
     * Exact, case-sensitive comparison, so "Success" or "SUCCESS" reads as failure.
     */
    val isSuccess get() = result == "success"
}
