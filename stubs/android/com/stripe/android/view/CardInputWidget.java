// Stand-in for the Stripe Android SDK (com.stripe:stripe-android), not the SDK: only the members
// this app calls, written from its callers. It never takes a payment: every payment it is asked
// for ends declined.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

/** Card entry: number, expiry (MM/YY), CVC and, when enabled, postal code. */
public class CardInputWidget extends LinearLayout {
    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;
    private final EditText postalCode;

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = field(context, "Card number", 3f);
        expiry = field(context, "MM/YY", 1.2f);
        cvc = field(context, "CVC", 1f);
        postalCode = field(context, "Postal code", 1.5f);
        expiry.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        postalCode.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setPostalCodeEnabled(boolean enabled) {
        postalCode.setVisibility(enabled ? VISIBLE : GONE);
    }

    /** The entered card, or null while it is incomplete or invalid. */
    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String digits = number.getText().toString().replaceAll("[ -]", "");
        String[] monthYear = expiry.getText().toString().trim().split("/");
        String code = cvc.getText().toString().trim();
        // Any 12 to 19 digits that pass the Luhn check, and any 3- or 4-digit CVC, are accepted
        // here whatever the card brand, unlike the Stripe SDK, which checks the number length and
        // CVC length against the detected brand.
        if (!digits.matches("\\d{12,19}") || !luhn(digits) || !code.matches("\\d{3,4}")
                || monthYear.length != 2 || !monthYear[0].trim().matches("\\d{1,2}") || !monthYear[1].trim().matches("\\d{2}")
                || (postalCode.getVisibility() == VISIBLE && postalCode.getText().toString().trim().isEmpty())) {
            return null;
        }
        int month = Integer.parseInt(monthYear[0].trim());
        int year = 2000 + Integer.parseInt(monthYear[1].trim());
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year * 12 + month < thisMonth) {
            return null;
        }
        return new PaymentMethodCreateParams(digits, month, year, code);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
