/*
 * Shows a calendar whose earliest selectable month is the month of the first stored card date, on
 * a portrait screen with the same brown background and tinted up arrow as the other screens.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;

import obdavia.crazybee.com.tarotcardoftheday.keys.PreferenceKeys;

public class CalendarActivity extends AppCompatActivity {
    CalendarView calendarView;
    Toolbar toolbar;
    List<String> storedDays;
    ImageView backgroundImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_calendar);
        backgroundImage = findViewById(R.id.calendarLayoutImage);
        calendarView = findViewById(R.id.calendarView);
        toolbar = findViewById(R.id.toolbar_cal);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.content_color));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.content_color), PorterDuff.Mode.SRC_ATOP) ;
        Glide.with(CalendarActivity.this).load(R.drawable.bg_brown).into(backgroundImage);
        // The first stored date ("year-month-...") sets the earliest month the calendar can show.
        storedDays = PrefsHelper.getStringSetPref(this, PreferenceKeys.cardDateListKey);
        // Starts from now and moves to day 1 of the stored month and year, so the minimum is the
        // first day of that month at the current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Stored months are 1-based while Calendar.MONTH is 0-based, so a stored month field of 03
        // becomes 2; storedDays must hold at least one entry or get(0) throws.
        calendar.set(Calendar.MONTH,Integer.parseInt(storedDays.get(0).split("-")[1])-1);
        calendar.set(Calendar.YEAR, Integer.parseInt(storedDays.get(0).split("-")[0]));
        calendarView.setMinDate(calendar.getTimeInMillis());
    }
}
