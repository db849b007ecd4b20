package obdavia.crazybee.com.tarotcardoftheday;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;

import obdavia.crazybee.com.tarotcardoftheday.ads.AdManager;
import obdavia.crazybee.com.tarotcardoftheday.database.CardDatabase;
import obdavia.crazybee.com.tarotcardoftheday.database.NoteDataBase;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared setup: each test gets a fresh app, so the app's singletons, which keep the first
 * context they see, are dropped; AsyncTask work runs inline so the posted UI work runs at once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Context context;

    @Before
    public void freshApp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // AsyncTask.execute(Runnable), which the app uses, goes to the default executor.
        ReflectionHelpers.callStaticMethod(AsyncTask.class, "setDefaultExecutor",
                ReflectionHelpers.ClassParameter.from(Executor.class, (Executor) Runnable::run));
        clear(NoteDataBase.class);
        clear(AdManager.class);
        clear(CardDatabase.class);
        clear(Class.forName("obdavia.crazybee.com.tarotcardoftheday.alarm.ReminderPreferences"));
    }

    private static void clear(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        Object kept = field.get(null);
        if (kept instanceof RoomDatabase) {
            ((RoomDatabase) kept).close();
        }
        field.set(null, null);
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences("APP_PREFS", 0);
    }

    protected void setLanguage(String language) {
        prefs().edit().putString("LANGUAGE", language).commit();
    }

    /** A row of the list as the adapter builds it. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
