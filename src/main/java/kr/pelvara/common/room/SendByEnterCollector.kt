package kr.pelvara.common.room

import app.chat.util.PreferenceStore
import kotlinx.coroutines.flow.FlowCollector

class SendByEnterCollector(private val downstream: FlowCollector<CharSequence?>) : FlowCollector<CharSequence?> {

    // Passes input on only when sending with the Enter key is turned on
    override suspend fun emit(value: CharSequence?) {
        // Read on every emission so a settings change applies without restarting collection; off
        // by default.
        val sendByEnter = PreferenceStore.getBoolean("send.by.enter", false)
        if (sendByEnter) downstream.emit(value)
    }
}
