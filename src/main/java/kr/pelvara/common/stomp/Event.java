/*
 * Mutable connection event holding a type (opened, closed or error) and, optionally, the throwable
 * behind it. Both fields can be replaced later through setters.
 */
package kr.pelvara.common.stomp;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stomp Event Type과 Exception
 */
@Keep
public final class Event {
    private EventType type;
    private Throwable exception;

    // region EventType enumeration
    public enum EventType {
        OPENED, CLOSED, ERROR
    }
    // endregion

    public Event(EventType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    /**
     * Both arguments must be non-null here. The one-argument constructor leaves exception null.
     */
    public Event(EventType type, Throwable throwable) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.type = type;
        this.exception = throwable;
    }

    public final Throwable getException() {
        return exception;
    }

    public final EventType getType() {
        return type;
    }

    /**
     * Unlike the constructors, the setters do no null checks, so type and exception may become
     * null.
     */
    public final void setException(Throwable exception) {
        this.exception = exception;
    }

    public final void setType(EventType eventType) {
        type = eventType;
    }
}
