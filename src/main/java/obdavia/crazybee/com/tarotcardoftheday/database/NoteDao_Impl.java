/*
 * Runs each NoteDao operation as SQL against TABLE_NAME_NOTE through the RoomDatabase given to the
 * constructor. Writes go through three statement adapters built once in the constructor. Each
 * adapter pairs a SQL string with a bind method that copies NoteEntity fields into numbered
 * placeholders, and each write runs inside a transaction. Reads acquire a RoomSQLiteQuery, bind
 * any argument, run it and map cursor rows back into NoteEntity objects by column name. Cursor and
 * statement are released in finally. The methods share only db and the adapters, and none depends
 * on another having been called first.
 */
package obdavia.crazybee.com.tarotcardoftheday.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Database that every query and every adapter runs against; each adapter also receives it in its
  // constructor.
  private final RoomDatabase db;

  // Prepared insert built from createQuery and filled per entity by bind.
  private final EntityInsertionAdapter<NoteEntity> insertionAdapter;

  // Deletion and update share the adapter type and differ only in the SQL and binding set up in
  // the constructor.
  private final EntityDeletionOrUpdateAdapter<NoteEntity> deletionAdapter;

  private final EntityDeletionOrUpdateAdapter<NoteEntity> updateAdapter;

  public NoteDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<NoteEntity>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh note_id, while
        // a nonzero id is inserted as given. Example: a NoteEntity whose noteId was never set
        // holds 0 and gets the next free id. OR ABORT makes a duplicate id fail the statement.
        return "INSERT OR ABORT INTO `TABLE_NAME_NOTE`(`note_id`,`cardName`,`date`,`note`,`timeSaved`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteEntity value) {
        // Placeholder numbers follow the column list: 1 note_id, 2 cardName, 3 date, 4 note, 5
        // timeSaved.
        statement.bindLong(1, value.getNoteId());
        // Null strings bind as SQL NULL; the table declares cardName and date NOT NULL, so a null
        // in either makes the statement fail under OR ABORT.
        if (value.getCardName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCardName());
        }
        if (value.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDate());
        }
        if (value.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNote());
        }
        statement.bindLong(5, value.getTimeSaved());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(db) {
      @Override
      public String createQuery() {
        // Rows are matched only by note_id; every other field of the passed entity is ignored.
        return "DELETE FROM `TABLE_NAME_NOTE` WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteEntity value) {
        statement.bindLong(1, value.getNoteId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<NoteEntity>(db) {
      @Override
      public String createQuery() {
        // Placeholder 6 picks the row by its current note_id and placeholder 1 writes the same
        // value back, so the key stays put while the other four columns are overwritten.
        return "UPDATE OR ABORT `TABLE_NAME_NOTE` SET `note_id` = ?,`cardName` = ?,`date` = ?,`note` = ?,`timeSaved` = ? WHERE `note_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NoteEntity value) {
        statement.bindLong(1, value.getNoteId());
        if (value.getCardName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCardName());
        }
        if (value.getDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDate());
        }
        if (value.getNote() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getNote());
        }
        statement.bindLong(5, value.getTimeSaved());
        // Same id as placeholder 1, so an update can never move a note to a different id.
        statement.bindLong(6, value.getNoteId());
      }
    };
  }

  // beginTransaction() runs before the write and endTransaction() always follows it through finally.
  // setTransactionSuccessful() is reached only when the write returns without throwing. Insert and
  // update use the same order.
  @Override
  public void delete(NoteEntity note) {
    db.beginTransaction();
    try {
      // Runs the DELETE for this entity's id; an id that matches no row changes nothing.
      deletionAdapter.handle(note);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int countByCardName(String cardName) {
    // COUNT(cardName) counts matching rows whose cardName is not NULL. An aggregate without GROUP
    // BY yields one row, and the 0 fallback covers a cursor with no rows.
    final String _sql = "SELECT COUNT(cardName) FROM TABLE_NAME_NOTE WHERE cardName = ?";
    // acquire takes the SQL and its argument count, here 1; release() in finally hands the
    // statement back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and cardName = NULL is never true in SQL, so the count comes out
    // 0.
    if (cardName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cardName);
    }
    // The query runs outside any transaction, and NoteDataBase permits it on the main thread.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(NoteEntity note) {
    db.beginTransaction();
    try {
      // The row id SQLite assigns is not stored back into note, so a new entity still holds noteId
      // 0 after this call.
      insertionAdapter.insert(note);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public NoteEntity getNoteById(long id) {
    final String _sql = "SELECT * FROM TABLE_NAME_NOTE WHERE note_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up by name before any row is read, so the order of SELECT *
      // does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfNoteId = _cursor.getColumnIndexOrThrow("note_id");
      final int _cursorIndexOfCardName = _cursor.getColumnIndexOrThrow("cardName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfTimeSaved = _cursor.getColumnIndexOrThrow("timeSaved");
      final NoteEntity _result;
      // note_id is the primary key, so at most one row matches; with no match the method returns
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpNote;
        // note is the only nullable column, so this value can be null.
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final long _tmpTimeSaved;
        _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
        // noteId has no constructor parameter, so it is set on the new object right after
        // construction.
        _result = new NoteEntity(_tmpCardName,_tmpDate,_tmpNote,_tmpTimeSaved);
        _result.setNoteId(_cursor.getLong(_cursorIndexOfNoteId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NoteEntity> getAllNotes() {
    // Newest first: note_id grows with each autoincrement insert, so the most recently inserted
    // note ends up at index 0.
    final String _sql = "SELECT * FROM TABLE_NAME_NOTE ORDER BY note_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfNoteId = _cursor.getColumnIndexOrThrow("note_id");
      final int _cursorIndexOfCardName = _cursor.getColumnIndexOrThrow("cardName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfTimeSaved = _cursor.getColumnIndexOrThrow("timeSaved");
      // getCount sizes the list up front; an empty table gives an empty list rather than null.
      final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once.
      while(_cursor.moveToNext()) {
        final NoteEntity _item;
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final long _tmpTimeSaved;
        _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
        _item = new NoteEntity(_tmpCardName,_tmpDate,_tmpNote,_tmpTimeSaved);
        _item.setNoteId(_cursor.getLong(_cursorIndexOfNoteId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NoteEntity> getNotesByCardName(String cardName) {
    // Uses the same row mapping as getAllNotes, filtered to one card; a null cardName matches
    // nothing and yields an empty list.
    final String _sql = "SELECT * FROM TABLE_NAME_NOTE WHERE cardName = ? ORDER BY note_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardName);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfNoteId = _cursor.getColumnIndexOrThrow("note_id");
      final int _cursorIndexOfCardName = _cursor.getColumnIndexOrThrow("cardName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfTimeSaved = _cursor.getColumnIndexOrThrow("timeSaved");
      final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteEntity _item;
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final long _tmpTimeSaved;
        _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
        _item = new NoteEntity(_tmpCardName,_tmpDate,_tmpNote,_tmpTimeSaved);
        _item.setNoteId(_cursor.getLong(_cursorIndexOfNoteId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(NoteEntity note) {
    db.beginTransaction();
    try {
      // The row is found by note_id, so an entity that was never inserted (id 0) updates no row.
      updateAdapter.handle(note);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<String> getDistinctCardNames() {
    // Each card name appears once; with no ORDER BY, the order of names is whatever SQLite
    // returns.
    final String _sql = "SELECT DISTINCT cardName FROM TABLE_NAME_NOTE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NoteEntity getLatestNoteByCardName(String cardName) {
    // Descending note_id with LIMIT 1 picks the highest id for that card, the last one inserted.
    // No notes for the card, or a null cardName, gives null.
    final String _sql = "SELECT * FROM TABLE_NAME_NOTE WHERE cardName = ? ORDER BY note_id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardName);
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfNoteId = _cursor.getColumnIndexOrThrow("note_id");
      final int _cursorIndexOfCardName = _cursor.getColumnIndexOrThrow("cardName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfTimeSaved = _cursor.getColumnIndexOrThrow("timeSaved");
      final NoteEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpCardName;
        _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        final long _tmpTimeSaved;
        _tmpTimeSaved = _cursor.getLong(_cursorIndexOfTimeSaved);
        _result = new NoteEntity(_tmpCardName,_tmpDate,_tmpNote,_tmpTimeSaved);
        _result.setNoteId(_cursor.getLong(_cursorIndexOfNoteId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
