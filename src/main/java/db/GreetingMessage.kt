package db

/** One auto-greeting text (table auto_greeting_messages; the text is stored in column `message`). */
class GreetingMessage(
    val text: String,
    val id: Long = 0,
)
