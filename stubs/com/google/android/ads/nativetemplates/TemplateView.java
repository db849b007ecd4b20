// Stand-in for the Google native ads templates' TemplateView: an empty FrameLayout usable in
// layouts; it takes a style, a native ad and a social-context text and shows nothing.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }

    public void setSocialFacebook(String socialContext) {
    }
}
