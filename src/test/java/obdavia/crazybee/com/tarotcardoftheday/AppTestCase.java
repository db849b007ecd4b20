package obdavia.crazybee.com.tarotcardoftheday;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;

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
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        clear(NoteDataBase.class);
        clear(AdManager.class);
        clear(CardDatabase.class);
        clear(Class.forName("obdavia.crazybee.com.tarotcardoftheday.alarm.ReminderPreferences"));
    }

    private static void clear(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences("APP_PREFS", 0);
    }

    protected void setLanguage(String language) {
        prefs().edit().putString("LANGUAGE", language).commit();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
