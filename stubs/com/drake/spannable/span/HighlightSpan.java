// Stand-in for the Spannable library's HighlightSpan: colours the text.
package com.drake.spannable.span;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

public class HighlightSpan extends ForegroundColorSpan {
    public HighlightSpan(String colour) {
        super(Color.parseColor(colour));
    }
}
