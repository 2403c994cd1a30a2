// Stand-in for the Spannable library's setSpan: the text with one span over [start, end).
package com.drake.spannable;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class SpanUtilsKt {
    public static SpannableStringBuilder setSpan(CharSequence text, Object span, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
