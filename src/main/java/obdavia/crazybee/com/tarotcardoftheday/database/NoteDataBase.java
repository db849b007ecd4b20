/*
 * Gives the app one shared Room database in the file DB_NOTES, built on the first getInstance call
 * and reused afterwards; notes are reached through getNoteDao.
 */
package obdavia.crazybee.com.tarotcardoftheday.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class NoteDataBase extends RoomDatabase {

    public abstract NoteDao getNoteDao();

    private static NoteDataBase instance;

    private static NoteDataBase buildDatabase(final Context context) {

        RoomDatabase.Builder<NoteDataBase> builder = Room.databaseBuilder(context,NoteDataBase.class,"DB_NOTES");
        // Without this, Room throws when a DAO query runs on the main thread.
        builder.allowMainThreadQueries();
        return builder.build();
    }

    /**
     * The context from the first call builds the database; later contexts are ignored.
     */
    public static NoteDataBase getInstance (Context context) {
        if(instance == null) {
            instance = buildDatabase(context);
        }
        return instance;
    }
}
