package kr.pelvara.common.room

import kotlinx.coroutines.flow.FlowCollector

class NewlineSubmitCollector(private val downstream: FlowCollector<CharSequence?>) : FlowCollector<CharSequence?> {

    // A trailing newline means the Enter key was pressed
    override suspend fun emit(value: CharSequence?) {
        // Null or empty input is never passed on.
        if (value?.lastOrNull() == '\n') downstream.emit(value)
    }
}
