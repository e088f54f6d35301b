/*
 * Each constructor runs the same init, so fields made in code and from XML behave alike. Input
 * type, length filter and layout are all fixed there, and getValue reads the text back.
 */
package com.app.plugelite.utility.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for a numeric one-time code of up to four digits.
 */
public class PinView extends AppCompatEditText {

    private static final int PIN_LENGTH = 4;

    public PinView(Context context) {
        super(context);
        init();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Asks the keyboard for digits only.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces every existing filter, including any maxLength set in XML. Pasted
        // text longer than four characters is cut to its first four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.5f);
        // Sets the width to PIN_LENGTH + 2 = 6 ems.
        setEms(PIN_LENGTH + 2);
    }

    /**
     * The digits entered so far.
     */
    public String getValue() {
        // Returns an empty string instead of null when the field holds no text.
        return getText() == null ? "" : getText().toString();
    }
}
