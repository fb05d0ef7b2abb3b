package app.call

/** Posted on the event bus when the partner disconnects; the video call screen closes on it. */
class CallService
