package kr.pelvara.common

internal class SendInputCoroutine(
  private val activity: ChattingActivity,
) {
  /**
   * The emitted sequence is ignored; the field's current text is read instead.
   */
  internal suspend fun runSendInput(sequence: CharSequence) {
    val presenter = activity.presenter
    val binding = activity.layoutInputBarBinding
    val editText = binding.searchInput
    val text = editText.text.toString()
    presenter.sendTextMessage(text)
  }
}
