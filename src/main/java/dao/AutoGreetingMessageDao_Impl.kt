/*
 * Implements the greeting DAO over a RoomDatabase. Two entity adapters hold the prepared DELETE
 * and INSERT statements and bind a GreetingMessage into them. Each suspend method runs its work
 * through CoroutinesRoom.execute. Reads map cursor rows to GreetingMessage in id order, and writes
 * wrap the adapter call in a transaction.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import db.GreetingMessage
import java.util.concurrent.Callable

/** Written by hand in the style of Room's generated code (there is no annotation processor). */
class AutoGreetingMessageDao_Impl(private val __db: RoomDatabase) : AutoGreetingMessageDao {

    /**
     * Deletes by id only, because the text is never bound; an id with no row deletes nothing.
     */
    private val __deletionAdapterOfGreetingMessage = object : EntityDeletionOrUpdateAdapter<GreetingMessage>(__db) {
        override fun createQuery(): String = "DELETE FROM `auto_greeting_messages` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: GreetingMessage) {
            statement.bindLong(1, entity.id)
        }
    }

    private val __insertionAdapterOfGreetingMessage = object : EntityInsertionAdapter<GreetingMessage>(__db) {
        // nullif binds NULL in place of the default id 0, so GreetingMessage("hi") leaves its id
        // to the table.
        override fun createQuery(): String = "INSERT OR ABORT INTO `auto_greeting_messages` (`id`,`message`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SupportSQLiteStatement, entity: GreetingMessage) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.text)
        }
    }

    override suspend fun getGreetings(): List<GreetingMessage> {
        // The statement is pooled by Room and must be released, which the finally block does.
        val _statement = RoomSQLiteQuery.acquire("SELECT `id`, `message` FROM `auto_greeting_messages` ORDER BY `id`", 0)
        // false means no transaction; the cancellation signal lets a cancelled coroutine stop the
        // query.
        return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                val _result = ArrayList<GreetingMessage>(_cursor.count)
                while (_cursor.moveToNext()) {
                    // Indexes follow the SELECT list: 0 is id, 1 is message, which becomes text.
                    _result.add(GreetingMessage(text = _cursor.getString(1), id = _cursor.getLong(0)))
                }
                _result
            } finally {
                // Runs even if mapping throws, so neither the cursor nor the pooled statement
                // leaks.
                _cursor.close()
                _statement.release()
            }
        })
    }

    override suspend fun deleteGreeting(greetingMessage: GreetingMessage) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __deletionAdapterOfGreetingMessage.handle(greetingMessage)
                // Without this mark, endTransaction rolls the delete back.
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    override suspend fun insertGreeting(greetingMessage: GreetingMessage) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                // If the insert throws, the finally block still ends the transaction, unmarked, so
                // it rolls back.
                __insertionAdapterOfGreetingMessage.insert(greetingMessage)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        })
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
