/*
 * Declares the note storage operations: insert, update, delete, lookups by id or card name,
 * distinct card names and per-card counts, implemented by NoteDao_Impl.
 */
package obdavia.crazybee.com.tarotcardoftheday.database;

import java.util.List;

public interface NoteDao {

    void insert(NoteEntity note);

    NoteEntity getNoteById(long id);

    List<NoteEntity> getAllNotes();

    List<NoteEntity> getNotesByCardName(String cardName);

    void update(NoteEntity note);

    void delete(NoteEntity note);

    List<String> getDistinctCardNames();

    NoteEntity getLatestNoteByCardName(String cardName);

    int countByCardName(String cardName);
}
