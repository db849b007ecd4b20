/*
 * Holds one note row: the card it belongs to, a date string, the note text, a timeSaved number and
 * the noteId the database assigns on insert.
 */
package obdavia.crazybee.com.tarotcardoftheday.database;

public class NoteEntity {
    /**
     * Stays 0 until set, and 0 is what makes an insert let SQLite choose the id.
     */
    private long noteId;

    String cardName;

    String date;

    String note;

    long timeSaved;

    public NoteEntity() {
    }

    public NoteEntity(String cardName, String date, String note, long timeSaved) {
        this.cardName = cardName;
        this.date = date;
        this.note = note;
        this.timeSaved = timeSaved;
    }

    public String getCardName() {
        return cardName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getNoteId() {
        return noteId;
    }

    public long getTimeSaved() {
        return timeSaved;
    }

    public void setNoteId(long noteId) {
        this.noteId = noteId;
    }

    @Override
    public int hashCode() {
        // Only noteId, cut to its low 32 bits by the cast, and cardName feed the hash; date, note
        // and timeSaved are ignored.
        int result = (int) noteId;
        result = 31 * result + (cardName != null ? cardName.hashCode() : 0);
        return result;
    }
}
