/*
 * Fills SettingsActivity's view fields from an inflated view tree. The constructor looks up each
 * field's id under the given root and writes the result straight into the activity, which is why
 * those fields cannot be private. ButterKnife.bind(this) in SettingsActivity.onCreate finds this
 * class by its _ViewBinding suffix and passes the activity's decor view, so setContentView must
 * already have run. All 31 @BindView fields have an assignment here, and each id has to agree with
 * its annotation.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * If a required lookup finds no view, or a view of the wrong type, it throws
     * IllegalStateException naming the field from the quoted description. A layout that lacks any
     * of these ids therefore fails at bind time instead of later with a null.
     */
    public SettingsActivity_ViewBinding(SettingsActivity settingsActivity, View view) {
        settingsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_settings, "field 'toolbar'", Toolbar.class);
        settingsActivity.language_text = Utils.findRequiredViewAsType(view, R.id.language_text, "field 'language_text'", TextView.class);
        settingsActivity.notification_setting = Utils.findRequiredViewAsType(view, R.id.notification_setting, "field 'notification_setting'", TextView.class);
        // The id differs from the field name here, matching @BindView(R.id.tarot_card_setting) on
        // tarot_setting.
        settingsActivity.tarot_setting = Utils.findRequiredViewAsType(view, R.id.tarot_card_setting, "field 'tarot_setting'", TextView.class);
        settingsActivity.fontsize_setting = Utils.findRequiredViewAsType(view, R.id.fontsize_setting, "field 'fontsize_setting'", TextView.class);
        settingsActivity.read_setting = Utils.findRequiredViewAsType(view, R.id.read_setting, "field 'read_setting'", TextView.class);
        settingsActivity.numerology_setting = Utils.findRequiredViewAsType(view, R.id.numerology_setting, "field 'numerology_setting'", TextView.class);
        settingsActivity.other_apps_setting = Utils.findRequiredViewAsType(view, R.id.other_apps_setting, "field 'other_apps_setting'", TextView.class);
        // Divider lines use findRequiredView, which returns a plain View without a cast, since
        // these fields are declared as View.
        settingsActivity.line_settings = Utils.findRequiredView(view, R.id.line_settings, "field 'line_settings'");
        settingsActivity.num_line = Utils.findRequiredView(view, R.id.num_line, "field 'num_line'");
        settingsActivity.runes_setting = Utils.findRequiredViewAsType(view, R.id.runes_setting, "field 'runes_setting'", TextView.class);
        // The runes row is bound like the other rows even though applyLocalizedText hides it for
        // every language but "ru", so the layout must always contain it.
        settingsActivity.runes_layout_settings = Utils.findRequiredViewAsType(view, R.id.runes_layout_settings, "field 'runes_layout_settings'", LinearLayout.class);
        settingsActivity.numerology_layout = Utils.findRequiredViewAsType(view, R.id.numerology_layout, "field 'numerology_layout'", LinearLayout.class);
        settingsActivity.tarot_layout = Utils.findRequiredViewAsType(view, R.id.tarot_layout, "field 'tarot_layout'", LinearLayout.class);
        settingsActivity.dreams_setting = Utils.findRequiredViewAsType(view, R.id.dreams_setting, "field 'dreams_setting'", TextView.class);
        settingsActivity.dreams_layout_settings = Utils.findRequiredViewAsType(view, R.id.dreams_layout_settings, "field 'dreams_layout_settings'", LinearLayout.class);
        settingsActivity.line_dreams_settings = Utils.findRequiredView(view, R.id.line_dreams_settings, "field 'line_dreams_settings'");
        settingsActivity.healing_line = Utils.findRequiredView(view, R.id.healing_line, "field 'healing_line'");
        settingsActivity.taro_line = Utils.findRequiredView(view, R.id.taro_line, "field 'taro_line'");
        settingsActivity.line_language = Utils.findRequiredView(view, R.id.line_language, "field 'line_language'");
        settingsActivity.line_notifications = Utils.findRequiredView(view, R.id.line_notifications, "field 'line_notifications'");
        settingsActivity.line_text_size = Utils.findRequiredView(view, R.id.line_text_size, "field 'line_text_size'");
        settingsActivity.line_mode = Utils.findRequiredView(view, R.id.line_mode, "field 'line_mode'");
        settingsActivity.toolbar_text_settings = Utils.findRequiredViewAsType(view, R.id.toolbar_text_settings, "field 'toolbar_text_settings'", TextView.class);
        settingsActivity.healing_setting = Utils.findRequiredViewAsType(view, R.id.healing_setting, "field 'healing_setting'", TextView.class);
        settingsActivity.icon_lang = Utils.findRequiredViewAsType(view, R.id.icon_lang, "field 'icon_lang'", ImageView.class);
        settingsActivity.icon_mode = Utils.findRequiredViewAsType(view, R.id.icon_mode, "field 'icon_mode'", ImageView.class);
        settingsActivity.icon_not = Utils.findRequiredViewAsType(view, R.id.icon_not, "field 'icon_not'", ImageView.class);
        settingsActivity.icon_text_size = Utils.findRequiredViewAsType(view, R.id.icon_text_size, "field 'icon_text_size'", ImageView.class);
        settingsActivity.settings_layout = Utils.findRequiredViewAsType(view, R.id.settings_layout, "field 'settings_layout'", LinearLayout.class);
        settingsActivity.apps_layout = Utils.findRequiredViewAsType(view, R.id.apps_layout, "field 'apps_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
