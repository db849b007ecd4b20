// Stand-in for the Google native ads templates' NativeTemplateStyle: an empty style built by its
// Builder.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
