/*
 * Moves the schema from version 1 to 2 by dropping the room_messages table, then runs the
 * AppDatabase.Callback post-migrate hook on the same database.
 */
package kr.pelvara.common.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration1To2 extends Migration {

  private final AutoMigrationSpec callback= new AppDatabase.Callback();

  public Migration1To2() {
    super(1, 2);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE `room_messages`");
    callback.onPostMigrate(db);
  }
}
