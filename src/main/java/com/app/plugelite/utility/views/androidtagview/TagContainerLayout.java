/*
 * Lays out TagView chips in wrapping rows, and the order of the child views is the tag order.
 * addTag builds each chip with click, long-click and cross handlers that forward to the one shared
 * listener and look up the chip's index only when they fire. Setting the listener or the typeface
 * later also updates every chip already added. onMeasure and onLayout walk the children with the
 * same wrapping rule, so the measured height matches where the children are placed.
 */
package com.app.plugelite.utility.views.androidtagview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags laid out in rows, left to right, wrapping to a new row when one is full. Once an
 * OnTagClickListener is set, each tag shows a cross that reports onTagCrossClick (removing the
 * tag is up to the listener).
 */
public class TagContainerLayout extends ViewGroup {

    /**
     * The same gap is used between tags in a row and between rows; at density 2.0 it is 16 px.
     */
    private final int spacing = (int) (8 * getResources().getDisplayMetrics().density);
    private Typeface tagTypeface;
    private TagView.OnTagClickListener onTagClickListener;

    public TagContainerLayout(Context context) {
        super(context);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTag(String text) {
        // The cross starts visible only if a listener is already set; setOnTagClickListener shows
        // or hides it on existing chips later.
        final TagView tagView = new TagView(getContext(), text, tagTypeface, onTagClickListener != null);
        // Positions are read at click time, so they follow removals.
        tagView.setOnClickListener(v -> {
            if (onTagClickListener != null) onTagClickListener.onTagClick(indexOfChild(tagView), tagView.getText());
        });
        tagView.setOnLongClickListener(v -> {
            // Returning false with no listener leaves the long press unconsumed.
            if (onTagClickListener == null) return false;
            onTagClickListener.onTagLongClick(indexOfChild(tagView), tagView.getText());
            return true;
        });
        tagView.getCrossView().setOnClickListener(v -> {
            if (onTagClickListener != null) onTagClickListener.onTagCrossClick(indexOfChild(tagView));
        });
        addView(tagView);
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    public String getTagText(int position) {
        // Every child is expected to be a TagView. A position outside 0 to childCount-1 makes
        // getChildAt return null.
        return ((TagView) getChildAt(position)).getText();
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            tags.add(getTagText(i));
        }
        return tags;
    }

    /**
     * Replaces rather than merges: all chips are cleared first, then the new ones are added in
     * list order with the current typeface and listener.
     */
    public void setTags(List<String> tags) {
        removeAllTags();
        for (String tag : tags) {
            addTag(tag);
        }
    }

    public Typeface getTagTypeface() {
        return tagTypeface;
    }

    public void setTagTypeface(Typeface tagTypeface) {
        this.tagTypeface = tagTypeface;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setTypeface(tagTypeface);
        }
    }

    public TagView.OnTagClickListener getOnTagClickListener() {
        return onTagClickListener;
    }

    public void setOnTagClickListener(TagView.OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setCrossVisible(onTagClickListener != null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an UNSPECIFIED width there is no row limit: contentWidth becomes Integer.MAX_VALUE,
        // so nothing wraps and each child is measured at its natural width.
        boolean unlimited = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int contentWidth = unlimited ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // AT_MOST caps each chip at the content width, clamped to 0 when the padding is larger
        // than the given size, so one very long tag is narrowed to fit a row of its own.
        int childWidthSpec = unlimited ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(contentWidth, 0), MeasureSpec.AT_MOST);
        int x = 0;
        int rowsHeight = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 test keeps the first tag of a row on that row even if it is too wide, so
            // no empty row is made. Example: contentWidth 300, chips 120 px wide, spacing 16. The
            // first chip sits at 0, the second at 136 and ends at 256, and the third would end at
            // 392, which is over 300, so it wraps.
            if (x > 0 && x + child.getMeasuredWidth() > contentWidth) {
                rowsHeight += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            usedWidth = Math.max(usedWidth, x);
            // Spacing is added after usedWidth is taken, so the gap after a row's last tag does
            // not count toward the width.
            x += spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the finished rows plus the last row. With no children both are 0 and only
        // the padding remains. resolveSize then fits each value to the parent's spec.
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(rowsHeight + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This uses the final width the parent gave, which can differ from what onMeasure saw. The
        // wrap test must otherwise match onMeasure, or tags land on rows the measured height did
        // not allow for.
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > contentWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y,
                    getPaddingLeft() + x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
