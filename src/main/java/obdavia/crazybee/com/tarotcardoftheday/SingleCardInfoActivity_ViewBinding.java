/*
 * Assigns each of the seven @BindView fields of SingleCardInfoActivity by finding its view ID in
 * the source view and checking its type, and fails when a view is missing. unbind does nothing, so
 * the fields keep their views afterwards.
 */
package obdavia.crazybee.com.tarotcardoftheday;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleCardInfoActivity_ViewBinding implements Unbinder {
    /**
     * The quoted field names identify the field in the error raised for a missing or mistyped
     * view.
     */
    public SingleCardInfoActivity_ViewBinding(SingleCardInfoActivity target, View source) {
        target.mainCardImage = Utils.findRequiredViewAsType(source, R.id.main_card_image_single, "field 'mainCardImage'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_content_single, "field 'toolbar'", Toolbar.class);
        target.mainLayoutImage = Utils.findRequiredViewAsType(source, R.id.moreLayoutImage_single, "field 'mainLayoutImage'", ImageView.class);
        target.cardNameText = Utils.findRequiredViewAsType(source, R.id.card_name_single, "field 'cardNameText'", TextView.class);
        target.header_single = Utils.findRequiredViewAsType(source, R.id.header_single, "field 'header_single'", TextView.class);
        target.secondCardNameText = Utils.findRequiredViewAsType(source, R.id.second_card_name_single, "field 'secondCardNameText'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.recycleList_single, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
