/*
 * Backs AppDatabase with a Room database at schema version 2 that holds one table,
 * auto_greeting_messages. createOpenHelper gives Room a delegate that creates, drops and validates
 * that table and passes create, open and destructive-migration events on to any registered
 * callbacks. Upgrades from version 1 come from the single Migration1To2 returned by
 * getAutoMigrations. The DAO is created lazily once and then reused by every caller.
 */
package kr.pelvara.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AutoGreetingMessageDao;
import dao.AutoGreetingMessageDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked check in getDao does not see a half-built DAO from another
   * thread.
   */
  private volatile AutoGreetingMessageDao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 2 here must agree with the end version of Migration1To2. The two hash strings passed
    // after the delegate are what RoomOpenHelper checks against the identity stored in the
    // database when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `auto_greeting_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here equals the first hash passed to RoomOpenHelper; changing one
        // without the other makes the next open fail Room's identity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd97598bae8554ef7486a2b55eb6aeb8c')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity table is dropped; room_master_table stays, and the INSERT OR REPLACE in
        // createAllTables rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `auto_greeting_messages`");
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback can already work with the database.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected schema: id is INTEGER, not null, at primary-key position 1; message is TEXT,
        // not null, and not part of the key (0). Neither column has a default, and no foreign keys
        // or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsAutoGreetingMessages = new HashMap<String, TableInfo.Column>(2);
        _columnsAutoGreetingMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoGreetingMessages.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoGreetingMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoGreetingMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoGreetingMessages = new TableInfo("auto_greeting_messages", _columnsAutoGreetingMessages, _foreignKeysAutoGreetingMessages, _indicesAutoGreetingMessages);
        final TableInfo _existingAutoGreetingMessages = TableInfo.read(db, "auto_greeting_messages");
        // Any difference from the table read from disk, such as a changed type or nullability,
        // returns a failed result carrying both descriptions, which stops the database from
        // opening.
        if (!_infoAutoGreetingMessages.equals(_existingAutoGreetingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "auto_greeting_messages(kr.pelvara.common.db.autogreetingmessage.AutoGreetingMessage).\n"
                  + " Expected:\n" + _infoAutoGreetingMessages + "\n"
                  + " Found:\n" + _existingAutoGreetingMessages);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d97598bae8554ef7486a2b55eb6aeb8c", "99047b0cf6f7684b0e1862dbb0fb7edf");
    // The file name comes from config, and the helper implementation comes from the factory given
    // in config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only auto_greeting_messages is observed for changes; there are no shadow tables or views to
    // map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auto_greeting_messages");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `auto_greeting_messages`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even when the delete fails. VACUUM is skipped
      // while a surrounding transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO implementation needs, so Room can check that they were
    // supplied.
    _typeConvertersMap.put(AutoGreetingMessageDao.class, AutoGreetingMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no spec is registered with Room, and Migration1To2 builds its own
    // AppDatabase.Callback instead.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Holds one migration, covering schema version 1 to 2.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new Migration1To2());
    return _autoMigrations;
  }

  @Override
  public AutoGreetingMessageDao getDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside synchronized stops two threads from each creating a DAO.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new AutoGreetingMessageDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
