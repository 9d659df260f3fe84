// Stands in for ExpandableTextView (com.github.MZCretin:ExpandableTextView), which no registry
// here serves.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that shows at most four lines, ending in "… 展开" when it is longer; tapping 展开 shows
 * the whole text followed by "收起", which folds it again. The fold is worked out from the view's
 * width, so it is redone whenever the width changes.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_MAX_LINES = 4;
    private static final String ELLIPSIS = "…";
    private static final String EXPAND_TEXT = "展开";
    private static final String COLLAPSE_TEXT = "收起";
    private static final int LINK_COLOR = 0xFF3F86F5;

    private CharSequence content = "";
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Shows the text folded; null shows nothing.
     */
    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        showContent();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Not during this layout pass: setting the text asks for a new one.
            post(new Runnable() {
                @Override
                public void run() {
                    showContent();
                }
            });
        }
    }

    private void showContent() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            // Not laid out yet: onSizeChanged folds it once the width is known.
            setText(content);
            return;
        }
        Layout full = layout(content, width);
        if (full.getLineCount() <= COLLAPSED_MAX_LINES) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
            appendLink(text, COLLAPSE_TEXT);
        } else {
            String suffix = ELLIPSIS + " " + EXPAND_TEXT;
            CharSequence shown = content.subSequence(0, full.getLineEnd(COLLAPSED_MAX_LINES - 1));
            while (shown.length() > 0
                    && layout(shown + suffix, width).getLineCount() > COLLAPSED_MAX_LINES) {
                shown = shown.subSequence(0, shown.length() - 1);
            }
            text.append(shown).append(ELLIPSIS).append(' ');
            appendLink(text, EXPAND_TEXT);
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }

    private void appendLink(SpannableStringBuilder text, String link) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expanded = !expanded;
                showContent();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(LINK_COLOR);
                paint.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Layout layout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
