package dao

import db.GreetingMessage

/** The auto-greeting table (AppDatabase.getDao()). Implemented by hand in AutoGreetingMessageDao_Impl. */
interface AutoGreetingMessageDao {
    /**
     * Every stored greeting, ordered by id; an empty list when there are none.
     */
    suspend fun getGreetings(): List<GreetingMessage>

    suspend fun deleteGreeting(greetingMessage: GreetingMessage)

    suspend fun insertGreeting(greetingMessage: GreetingMessage)
}
