/*
 * Connects each @BindView field of MoreInfoActivity to its view, which ButterKnife.bind(this) in
 * that activity does through this class found by the _ViewBinding suffix. The constructor runs all
 * fourteen lookups at once, and unbind has no body.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MoreInfoActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup searches source for the id and casts the view to the field's type; the quoted
     * field text appears in the exception ButterKnife raises when a view is missing or of another
     * type.
     */
    public MoreInfoActivity_ViewBinding(MoreInfoActivity target, View source) {

        target.headerText = Utils.findRequiredViewAsType(source, R.id.list_header, "field 'headerText'", TextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'contentText'", TextView.class);
        target.more_text = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'more_text'", TextView.class);
        target.cardNameText = Utils.findRequiredViewAsType(source, R.id.card_name_info_page, "field 'cardNameText'", TextView.class);
        target.moreInfoLayout = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage, "field 'moreInfoLayout'", ImageView.class);
        target.card_icon = Utils.findRequiredViewAsType(source, R.id.card_icon_image, "field 'card_icon'", ImageView.class);
        target.cardImage = Utils.findRequiredViewAsType(source, R.id.info_card_image, "field 'cardImage'", ImageView.class);
        target.btnShowMore = Utils.findRequiredViewAsType(source, R.id.btShowmore, "field 'btnShowMore'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content,"field 'toolbar'",Toolbar.class);
        target.copy = Utils.findRequiredViewAsType(source, R.id.copy_card, "field 'copy'", ImageView.class);
        target.share= Utils.findRequiredViewAsType(source, R.id.share_card, "field 'share'", ImageView.class);
        target.secondNameTextView = Utils.findRequiredViewAsType(source, R.id.second_card_name_info_page, "field 'secondNameTextView'", TextView.class);
        // line_header is a plain View field, so it needs no cast and uses findRequiredView.
        target.line_header = Utils.findRequiredView(source, R.id.line_header, "field 'line_header'");
        target.category_layout = Utils.findRequiredViewAsType(source, R.id.innerLayout, "field 'category_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {

    }
}
