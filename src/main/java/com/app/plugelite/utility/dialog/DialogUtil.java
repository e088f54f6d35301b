/*
 * Shows modal Android dialogs, plus one toast helper, and reports the user's choice through the IL
 * or ILOption callbacks. Most AlertDialog helpers start from getBuilder, so back presses and
 * outside touches do not close the dialog by themselves; each helper adds its own buttons and, in
 * most cases, a back-key listener that does. Every button handler runs the callback first and then
 * dismisses. Errors while building or showing a dialog are caught and printed, so the caller gets
 * no exception and no callback. showCustomDialog inflates its own layout instead, and after
 * showing it widens the window to 90% of the screen width.
 */
package com.app.plugelite.utility.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.plugelite.R;

public final class DialogUtil {
    /**
     * The only instance, since the constructor is private; every helper is static, so the class
     * holds no state.
     */
    public static final DialogUtil INSTANCE = new DialogUtil();

    private DialogUtil() {}

    /**
     * Parses text as HTML markup. API 24 and later need an explicit mode, and legacy mode matches
     * the one-argument form used on older releases, so the result is the same on both paths.
     */
    @SuppressWarnings("deprecation")
    private static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Non-cancelable builder shared by most helpers; each caller then decides how the back key
     * behaves through its own key listener.
     */
    private static AlertDialog.Builder getBuilder(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        return builder;
    }

    /**
     * Result callback for the button dialogs; onSuccess follows the positive or done button.
     */
    public interface IL {
        /**
         * True only for the neutral button of the seven-argument confirmDialog and for the cancel
         * button of showCustomDialog; negative buttons and the back key pass false.
         */
        void onCancel(boolean isNeutralButtonClick);

        void onSuccess();
    }

    public interface ILOption {
        /**
         * Receives the zero-based position of the tapped entry in the array given to
         * showOptionDialog.
         */
        void onWhich(int index);
    }

    /**
     * Long-duration toast; it needs no dialog and no callback.
     */
    public static void ok(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Message is parsed as HTML, so markup such as bold tags renders. The single OK button or the
     * back key closes it.
     */
    public static void alert(Context context, String msg) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(fromHtml(msg));
            builder.setPositiveButton(android.R.string.ok,
                    (di, which) -> di.dismiss());
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        // The builder is non-cancelable, so this listener is what lets the back
                        // key close the dialog.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same as the one-message alert plus a plain-text title above the HTML message.
     */
    public static void alert(Context context, String title, String msg) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(fromHtml(msg));
            builder.setTitle(title);
            builder.setPositiveButton(android.R.string.ok,
                    (di, which) -> di.dismiss());
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Message is shown as plain text, not HTML. There is no key listener, so with cancelable off
     * only the OK button closes it, and only that button calls onSuccess.
     */
    public static void alert(Context context, String msg, IL il) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(msg);
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok,
                    (di, which) -> {
                        il.onSuccess();
                        di.dismiss();
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Two-button confirmation with caller-supplied labels; positive calls onSuccess, while
     * negative or back calls onCancel(false).
     */
    public static void confirmDialog(Context context, String msg, String positiveBtnText,
                                    String negativeBtnText, IL il) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(msg);
            builder.setPositiveButton(positiveBtnText,
                    (di, which) -> {
                        il.onSuccess();
                        di.dismiss();
                    });
            builder.setNegativeButton(negativeBtnText,
                    (di, which) -> {
                        il.onCancel(false);
                        di.dismiss();
                    });
            // Back reports the same as the negative button, so callers cannot tell the two apart.
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            il.onCancel(false);
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the four-argument confirmDialog with a title added.
     */
    public static void confirmDialog(Context context, String title, String msg, String positiveBtnText,
                                    String negativeBtnText, IL il) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(msg);
            builder.setTitle(title);
            builder.setPositiveButton(positiveBtnText,
                    (di, which) -> {
                        il.onSuccess();
                        di.dismiss();
                    });
            builder.setNegativeButton(negativeBtnText,
                    (di, which) -> {
                        il.onCancel(false);
                        di.dismiss();
                    });
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            il.onCancel(false);
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds an optional third button whose tap is reported as onCancel(true).
     */
    public static void confirmDialog(Context context, String title, String msg, String positiveBtnText,
                                    String negativeBtnText, String neutralBtnText, IL il) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(msg);
            builder.setTitle(title);
            builder.setPositiveButton(positiveBtnText,
                    (di, which) -> {
                        il.onSuccess();
                        di.dismiss();
                    });
            builder.setNegativeButton(negativeBtnText,
                    (di, which) -> {
                        il.onCancel(false);
                        di.dismiss();
                    });
            // TextUtils.isEmpty also treats null as empty, so a null or empty label leaves out the
            // neutral button entirely.
            if (!TextUtils.isEmpty(neutralBtnText)) {
                builder.setNeutralButton(neutralBtnText,
                        (di, which) -> {
                            il.onCancel(true);
                            di.dismiss();
                        });
            }
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            il.onCancel(false);
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the platform's own OK and Cancel strings, which the system localizes, in place of
     * caller labels.
     */
    public static void confirmDialog(Context context, String msg, IL il) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(msg);
            builder.setPositiveButton(android.R.string.ok,
                    (di, which) -> {
                        il.onSuccess();
                        di.dismiss();
                    });
            builder.setNegativeButton(android.R.string.cancel,
                    (di, which) -> {
                        il.onCancel(false);
                        di.dismiss();
                    });
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            il.onCancel(false);
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Behaves like the four-argument confirmDialog but takes an Activity and a different argument
     * order, with the callback before the labels.
     */
    public static void showAlertDialogAction(Activity context, String msg, IL il, String positiveBtnText,
                                            String negativeBtnText) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setMessage(msg);
            builder.setPositiveButton(positiveBtnText,
                    (di, which) -> {
                        il.onSuccess();
                        di.dismiss();
                    });
            builder.setNegativeButton(negativeBtnText,
                    (di, which) -> {
                        il.onCancel(false);
                        di.dismiss();
                    });
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            il.onCancel(false);
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a caller-built view in place of a message. Because dismissal follows the callback, the
     * view is still attached when onSuccess reads from it.
     */
    public static void showAlertDialogOKCancelWithView(Activity context, View view, IL il, String positiveBtnText,
                                                      String negativeBtnText) {
        try {
            AlertDialog.Builder builder = getBuilder(context);
            builder.setView(view);
            builder.setPositiveButton(positiveBtnText,
                    (di, which) -> {
                        il.onSuccess();
                        di.dismiss();
                    });
            builder.setNegativeButton(negativeBtnText,
                    (di, which) -> {
                        il.onCancel(false);
                        di.dismiss();
                    });
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            il.onCancel(false);
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a plain builder, not getBuilder, so the dialog stays cancelable: back or an outside
     * touch closes it without any callback.
     */
    public static void showOptionDialog(Context context, String title, CharSequence[] opsChars,
                                       ILOption il) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setItems(opsChars,
                    (di, which) -> {
                        // which is the index into opsChars; for example, tapping the second entry
                        // gives 1.
                        il.onWhich(which);
                        di.dismiss();
                    });
            builder.setOnKeyListener(
                    (di, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            di.dismiss();
                        }
                        return false;
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a dialog from the app's own layout instead of AlertDialog. It has no try/catch, so
     * failures reach the caller. Not cancelable and no key listener, so only the two buttons close
     * it.
     */
    public static void showCustomDialog(
            Activity activity,
            String title,
            String message,
            String positiveMessage,
            String negativeMessage,
            IL il
    ) {

        Dialog dialog = new Dialog(activity);
        // Window features must be requested before content is set, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window so the layout's own background shape is what shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        // The layout must provide these ids as AppCompat widgets, or these casts fail.
        TextView tvTitle = (AppCompatTextView) dialog.findViewById(R.id.tvTitle);
        Button btnDone = (AppCompatButton) dialog.findViewById(R.id.btnDone);
        Button btnCancel = (AppCompatButton) dialog.findViewById(R.id.btnCancel);
        TextView tvMessage = (AppCompatTextView) dialog.findViewById(R.id.tvMessage);
        tvTitle.setText(title);
        tvMessage.setText(message);
        btnDone.setText(positiveMessage);
        btnCancel.setText(negativeMessage);
        // An empty or null negative label hides the cancel button, leaving a single-button dialog.
        if (TextUtils.isEmpty(negativeMessage)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }

        btnDone.setOnClickListener(view -> {
            il.onSuccess();
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(view -> {
            // Reported as true here, unlike the negative buttons of the AlertDialog helpers.
            il.onCancel(true);
            dialog.dismiss();
        });
        // Window attributes are set after show; the width below overrides the layout's own width.
        dialog.show();
        DisplayMetrics widthLcl = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(widthLcl);

        int widthLclPixels = widthLcl.widthPixels;
        WindowManager.LayoutParams layoutParamsLcl = new WindowManager.LayoutParams();
        layoutParamsLcl.copyFrom(dialog.getWindow().getAttributes());
        // 90% of the display width, cut to an int; a 1080-pixel-wide display gives 972.
        layoutParamsLcl.width = (int) (widthLclPixels * 0.90f);
        dialog.getWindow().setAttributes(layoutParamsLcl);

    }


}
