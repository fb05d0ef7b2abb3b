/*
 * Declares the Room database: a subclass supplies the AutoGreetingMessageDao, and Callback is a
 * migration spec whose post-migrate hook only defers to the interface default.
 */
package kr.pelvara.common.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.AutoGreetingMessageDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final class Callback implements AutoMigrationSpec {
        @Override
        public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            AutoMigrationSpec.super.onPostMigrate(supportSQLiteDatabase);
        }
    }

    public abstract AutoGreetingMessageDao getDao();
}
