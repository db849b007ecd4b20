/*
 * Supplies the concrete Room database behind NoteDataBase. It tells Room how to create, drop,
 * validate and open the TABLE_NAME_NOTE schema, ties an invalidation tracker to that table, and
 * hands out a single NoteDao_Impl. Room calls createOpenHelper while building the database. The
 * RoomOpenHelper delegate then creates tables for a new file, validates the schema against the
 * stored identity hash, and in onOpen records the open database. getNoteDao and clearAllTables
 * then work on that database.
 */
package obdavia.crazybee.com.tarotcardoftheday.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDataBase_Impl extends NoteDataBase {
  // volatile, so a DAO set inside the synchronized block in getNoteDao is fully visible to threads
  // that read it without the lock.
  private volatile NoteDao _noteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version that RoomOpenHelper compares with the file's
    // stored version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and nullability here must match the TableInfo built in validateMigration below, or opening
        // throws IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_NAME_NOTE` (`note_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cardName` TEXT NOT NULL, `date` TEXT NOT NULL, `note` TEXT, `timeSaved` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash, which must equal the first hash passed to
        // RoomOpenHelper below because the two are compared on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d7691ed0a7eb0feef5b5d4f3bd356143\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the note table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_NAME_NOTE`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, so both loops are guarded. Entries are called in list order.
        if (NoteDataBase_Impl.this.mCallbacks != null) {
          int _size = NoteDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            NoteDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database before internalInitInvalidationTracker runs and before any mCallbacks entry is called.
        NoteDataBase_Impl.this.mDatabase = _db;
        NoteDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (NoteDataBase_Impl.this.mCallbacks != null) {
          int _size = NoteDataBase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i ++) {
            NoteDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTABLE_NAME_NOTE = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, NOT NULL flag and primary-key position: 1 for note_id, 0 for
        // every other column.
        _columnsTABLE_NAME_NOTE.put("note_id", new TableInfo.Column("note_id", "INTEGER", true, 1));
        _columnsTABLE_NAME_NOTE.put("cardName", new TableInfo.Column("cardName", "TEXT", true, 0));
        _columnsTABLE_NAME_NOTE.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsTABLE_NAME_NOTE.put("note", new TableInfo.Column("note", "TEXT", false, 0));
        _columnsTABLE_NAME_NOTE.put("timeSaved", new TableInfo.Column("timeSaved", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLE_NAME_NOTE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLE_NAME_NOTE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLE_NAME_NOTE = new TableInfo("TABLE_NAME_NOTE", _columnsTABLE_NAME_NOTE, _foreignKeysTABLE_NAME_NOTE, _indicesTABLE_NAME_NOTE);
        // Reads the table as it really exists in the file.
        final TableInfo _existingTABLE_NAME_NOTE = TableInfo.read(_db, "TABLE_NAME_NOTE");
        // Any difference in columns, foreign keys or indices throws, so the app does not run
        // against a table shaped differently from the one the DAO queries assume.
        if (! _infoTABLE_NAME_NOTE.equals(_existingTABLE_NAME_NOTE)) {
          throw new IllegalStateException("Migration didn't properly handle TABLE_NAME_NOTE(obdavia.crazybee.com.tarotcardoftheday.database.Note).\n"
                  + " Expected:\n" + _infoTABLE_NAME_NOTE + "\n"
                  + " Found:\n" + _existingTABLE_NAME_NOTE);
        }
      }
    }, "d7691ed0a7eb0feef5b5d4f3bd356143", "eb37cdb16cff0ba87a2596cf2be57a2e");
    // Builds the SQLite helper from the configured name, the callback above and the factory
    // supplied in the configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder.build());
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Names the only table whose changes are reported to observers.
    return new InvalidationTracker(this, "TABLE_NAME_NOTE");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread even though the builder allows main-thread queries for the
    // DAO.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TABLE_NAME_NOTE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM then shrinks the file, but it cannot run inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NoteDao getNoteDao() {
    // Once the DAO exists this path skips the lock; the second null check inside the lock stops
    // two racing threads from each creating one.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }
}
