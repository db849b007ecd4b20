package obdavia.crazybee.com.tarotcardoftheday;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.b.a_2;

public class MoreInfoActivity_ViewBinding implements Unbinder {

    public MoreInfoActivity_ViewBinding(MoreInfoActivity target, View source) {

        // Each id here must match the id in that field's @BindView annotation. The quoted text
        // names the field.
        target.headerText = a_2.c(source, R.id.list_header, "field 'headerText'", TextView.class);
        target.contentText = a_2.c(source, R.id.list_content, "field 'contentText'", TextView.class);
        target.more_text = a_2.c(source, R.id.more_text, "field 'more_text'", TextView.class);
        target.cardNameText = a_2.c(source, R.id.card_name_info_page, "field 'cardNameText'", TextView.class);
        target.moreInfoLayout = a_2.c(source, R.id.moreLayoutImage, "field 'moreInfoLayout'", ImageView.class);
        target.card_icon = a_2.c(source, R.id.card_icon_image, "field 'card_icon'", ImageView.class);
        target.cardImage = a_2.c(source, R.id.info_card_image, "field 'cardImage'", ImageView.class);
        target.btnShowMore = a_2.c(source, R.id.btShowmore, "field 'btnShowMore'", Button.class);
        target.toolbar = a_2.c(source, R.id.toolbar_content,"field 'toolbar'",Toolbar.class);
        target.copy = a_2.c(source, R.id.copy_card, "field 'copy'", ImageView.class);
        target.share= a_2.c(source, R.id.share_card, "field 'share'", ImageView.class);
        target.secondNameTextView = a_2.c(source, R.id.second_card_name_info_page, "field 'secondNameTextView'", TextView.class);
        // line_header is declared as a plain View, so no view class is passed for it.
        target.line_header = a_2.b(source, R.id.line_header, "field 'line_header'");
        target.category_layout = a_2.c(source, R.id.innerLayout, "field 'category_layout'", RelativeLayout.class);
    }

    /**
     * Does nothing, so the bound fields keep their views after unbinding.
     */
    @Override
    public void unbind() {

    }
}
