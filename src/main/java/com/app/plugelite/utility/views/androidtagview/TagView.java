/*
 * Builds a horizontal chip in code: a rounded background, a text view with the tag text and a
 * second text view holding a cross, which the container shows or hides. The container reaches the
 * cross through getCrossView to attach its click handler, and reads the tag back through getText.
 */
package com.app.plugelite.utility.views.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tag of a TagContainerLayout: a rounded chip with the tag text and, when the tags can be
 * removed, a cross after it.
 */
public class TagView extends LinearLayout {

    private final TextView textView;
    private final TextView crossView;

    TagView(Context context, String text, Typeface typeface, boolean showCross) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER_VERTICAL);
        // Padding and corner radius are in dp scaled by density. At density 3.0, 12 dp becomes 36
        // px and the 16 dp radius becomes 48 px; the int casts drop any fraction.
        setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#EEEEEE"));
        background.setCornerRadius(16 * density);
        setBackground(background);

        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#212121"));
        // A null typeface leaves the text view's default here. setTypeface passes whatever it is
        // given straight to the text view.
        if (typeface != null) textView.setTypeface(typeface);
        addView(textView);

        crossView = new TextView(context);
        crossView.setText("\u2715");
        crossView.setTextColor(Color.parseColor("#616161"));
        crossView.setPadding((int) (8 * density), 0, 0, 0);
        // GONE rather than INVISIBLE, so a hidden cross takes no width and the chip shrinks to its
        // text.
        crossView.setVisibility(showCross ? VISIBLE : GONE);
        addView(crossView);
    }

    public String getText() {
        return textView.getText().toString();
    }

    void setTypeface(Typeface typeface) {
        textView.setTypeface(typeface);
    }

    void setCrossVisible(boolean visible) {
        crossView.setVisibility(visible ? VISIBLE : GONE);
    }

    TextView getCrossView() {
        return crossView;
    }

    /**
     * Positions passed to these methods are the chip's child index in the container at the moment
     * of the event.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
