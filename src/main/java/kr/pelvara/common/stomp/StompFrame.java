package kr.pelvara.common.stomp;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * 스톰프(STOMP) 프로토콜의 메시지 프레임 모델입니다.
 *
 * @property command 프레임 명령(예: CONNECT, SEND 및 MESSAGE)
 * @property headers 프레임의 헤더를 포함하는 맵
 * @property payload 프레임에 포함된 데이터 문자열
 */
public final class StompFrame {
    public static final Companion Companion = new Companion();

    // "키 : 값" 형식의 헤더 한 줄에 맞는 패턴
    private static final Pattern headerPattern;
    // 프레임 끝을 나타내는 NULL 문자
    private static final String frameTerminator;

    private String command;
    private Map headers;
    private String payload;

    static {
        headerPattern = Pattern.compile("([^:\\s]+)\\s*:\\s*([^:\\s]+)");
        frameTerminator = "\u0000";
    }

    public StompFrame(String command) {
        Intrinsics.checkNotNullParameter(command, "command");
        this.headers = new HashMap();

        this.command = command;
    }

    public final String getCommand() {
        return command;
    }

    public final Map getHeaders() {
        return headers;
    }

    public final String getPayload() {
        return payload;
    }

    public StompFrame(String command, Map headers) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.headers = new HashMap();

        this.command = command;
        this.headers = headers;
    }

    public StompFrame(String command, Map headers, String payload) {
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.headers = new HashMap();

        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Pattern getHeaderPattern() {
            return StompFrame.headerPattern;
        }

        public final String getFrameTerminator() {
            return StompFrame.frameTerminator;
        }

    }
}
