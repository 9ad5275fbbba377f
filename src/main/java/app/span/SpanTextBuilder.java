package app.span;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds styled text piece by piece: append starts a piece, the style calls after it apply to that
 * piece. Several callers spell the same call differently (color/setColor,
 * size/setSize/setFontSize, build/create); end and endStyle close a piece and change nothing.
 */
public final class SpanTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int start;

    public SpanTextBuilder append(CharSequence piece) {
        // Style only after appending a non-empty piece. An EXCLUSIVE_EXCLUSIVE span of zero length
        // makes setSpan throw.
        start = text.length();
        text.append(piece);
        return this;
    }

    public SpanTextBuilder color(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanTextBuilder setColor(int color) {
        return color(color);
    }

    public SpanTextBuilder size(int size, boolean isDp) {
        return span(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanTextBuilder setSize(int size, boolean isDp) {
        return size(size, isDp);
    }

    public SpanTextBuilder setFontSize(int size, boolean isDp) {
        return size(size, isDp);
    }

    public SpanTextBuilder setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpanTextBuilder end() {
        return this;
    }

    public SpanTextBuilder endStyle() {
        return this;
    }

    public CharSequence build() {
        // Returns the builder itself, not a copy, so a later append changes text that was already
        // handed out.
        return text;
    }

    public CharSequence create() {
        return build();
    }

    private SpanTextBuilder span(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto later pieces, so each new piece
        // starts unstyled.
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
