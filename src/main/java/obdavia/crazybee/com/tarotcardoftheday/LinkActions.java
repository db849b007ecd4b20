/*
 * Collects the app's outbound actions: opening web pages, writing feedback mail, sharing the store
 * listing and showing an info dialog with clickable links. Every action starts an activity through
 * the stored context, and only openUri catches a missing handler.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

public class LinkActions {
    /**
     * Used to start every intent and to read strings and colors.
     */
    private Context context;

    public LinkActions(Context context) {
        this.context = context;
    }

    //works with two links
    public void openUri(String uri, String fallbackUri) {
        // Tries the primary URI first, with flags that keep it out of history and in its own task.
        // If no app can handle it, the fallback opens as a plain view intent, and a failure there
        // is not caught.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri)));
        }
    }

    //works with one link
    public void openUrl(String url) {
        // Has no fallback, so the call throws ActivityNotFoundException when nothing can view the
        // URL.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }

    /**
     * Fills a fixed recipient, the app name as subject and an empty body, and always offers a
     * chooser.
     */
    public void sendEmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@apps.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    /**
     * The shared text is the check_my_app string followed by a store listing address built from
     * this package name; no chooser is used.
     */
    public void shareApp() {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.check_my_app)
                + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        share.setType("text/plain");
        context.startActivity(share);
    }

    public void showInfoDialog() {
        String title;
        String message;
        String buttonLabel;
        // English uses fixed text; any other language joins five resource strings separated by
        // blank lines.
        if (TarotCardLocalizer.getLanguage(context).equals("en")) {
            title = "Info";
            message =
                            "Tarot - Card of the Day. Pick one card in a day to get your daily Tarot reading\n\n\n"
                            + "https://www.tarot-explained.com/\n\n"
                            + "xtarot.com/tarot-reading/";
            buttonLabel = "Close";
        } else {
            title = context.getResources().getString(R.string.nav_info_dialog_title);
            message =
                    context.getResources().getString(R.string.nav_info_dialog_text_1)
                            + "\n\n\n" +
                            context.getResources().getString(R.string.nav_info_dialog_text)
                            + "\n\n" +
                            context.getResources().getString(R.string.nav_info_dialog_text2)
                            + "\n\n" +
                            context.getResources().getString(R.string.nav_info_dialog_text3)
                            + "\n\n" +
                            context.getResources().getString(R.string.nav_info_dialog_text4);
            buttonLabel = context.getResources().getString(R.string.nav_info_dialog_positive_button_text);
        }
        SpannableString s = new SpannableString(message);
        // Linkify turns addresses in the message into link spans before the dialog is built.
        Linkify.addLinks(s, Linkify.ALL);
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(buttonLabel, null)
                .setIcon(R.drawable.ic_info)
                .setMessage(s)
                .create();
        // The title and message views are looked up after show, because the dialog builds them
        // when it is first shown.
        alertDialog.show();
        // The title view has no public constant, so it is found by resource name.
        TextView alertTitle = alertDialog.findViewById(alertDialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
        alertTitle.setTextColor(context.getResources().getColor(R.color.cardview_dark_background));
        final TextView textView = alertDialog.findViewById(android.R.id.message);
        // Without a link movement method, the spans would render but not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Each of the four social and website actions opens one fixed address with no fallback.
     */
    public void openFacebook() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page"));
        context.startActivity(i);
    }

    public void openTelegram() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplesite"));
        context.startActivity(i);

    }

    public void openVk() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vk.com/example.page/"));
        context.startActivity(i);

    }

    public void openWebsite() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://examplesite.example/"));
        context.startActivity(i);
    }



}
