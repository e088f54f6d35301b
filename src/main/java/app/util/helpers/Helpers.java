/*
 * Static helpers used as one-line shortcuts for string building, map and parcel writes, reading
 * fields from web-service response wrappers, preference lookups, small arithmetic, elliptic-curve
 * parameter checks and view transitions. Every method is stateless and independent, so they can be
 * called in any order from any thread, but the StringBuilder variants mutate the builder the
 * caller passes in. Null checks in the response getters use Kotlin's Intrinsics, which throw
 * NullPointerException instead of returning null.
 */
package app.util.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.transition.Slide;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.data.hb.ObserverModel;
import com.app.plugelite.data.hb.Settings;
import com.app.plugelite.data.hb.WSGenericResponse;
import com.app.plugelite.data.hb.WSListResponse;
import com.app.plugelite.data.local.PrefUtil;
import com.app.plugelite.utility.views.ToolbarConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;



/**
 * Holds no fields; every member is static, so the class is never instantiated by this code.
 */
public class Helpers {

    // Exception.getMessage() -> StringBuilder
    public static String appendExceptionMessage(Exception e, StringBuilder sb) {
        // getMessage() may return null, in which case StringBuilder appends the four characters
        // "null"; the caller's builder keeps the appended text after the call.
        sb.append(e.getMessage());
        return sb.toString();
    }

    // IOException.getMessage() -> StringBuilder
    public static String appendIoMessage(IOException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    // substring starting at the first occurrence of a char, shifted by an offset
    public static String substringAfterIndex(String input1, int input2, int input3) {
        // indexOf takes the char as an int code point; for "key=value" with '=' and offset 1,
        // index 3 gives substring(4) = "value". A missing char yields -1, so offset 0 throws
        // StringIndexOutOfBoundsException while offset 1 returns the whole string.
        return input1.substring(input1.indexOf(input2) + input3);
    }

    // appends four strings to the builder
    public static void appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    // StringBuilder.append(obj.getClass().getName()) -> String
    public static String appendClassName(Object obj, StringBuilder sb) {
        sb.append(obj.getClass().getName());
        return sb.toString();
    }

    // String concat: a + b + c
    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    // String concat: a + b
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    // String concat: String + int
    public static String concatStringInt(String a, int b) {
        // Java's + on a String converts the number with its decimal form, so ("id", 7) gives
        // "id7"; a null String operand becomes "null".
        return a + b;
    }

    // String concat: String + int + String
    public static String concatStringIntString(String a, int b, String c) {
        return a + b + c;
    }

    // String concat: String + Object
    public static String concatStringObject(String a, Object b) {
        return a + b;
    }

    // String concat: String + long
    public static String concatStringLong(String a, long b) {
        return a + b;
    }

    // String concat: String + Uri
    public static String concatStringUri(String a, Uri b) {
        return a + b;
    }

    // StringBuilder.append two and toString
    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    // StringBuilder.append three and toString
    public static String appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    // StringBuilder.append(String) + append(char) -> toString
    public static String appendStringAndChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    // StringBuilder.append(int) + append(String) -> toString
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendExceptionString(Exception e, StringBuilder sb) {
        // Uses toString() rather than getMessage(), so the result includes the exception's class
        // name before any message.
        sb.append(e.toString());
        return sb.toString();
    }

    public static void putFourEntries(int e1, HashMap data, String arrayKey, int entry2, String param, int wsError, String arrayAd, int googleSignin, String reminderData) {
        // Each int is autoboxed into the raw map under the key that follows it in the parameter
        // list; if two keys are equal, the later put wins.
        data.put(arrayKey, e1);
        data.put(param, entry2);
        data.put(arrayAd, wsError);
        data.put(reminderData, googleSignin);
    }

    public static void putFourEntriesAlt(int e1, HashMap data, String arrayKey, int entry2, String viewPager, int baseFrag, String jsonKey, int wzrkAcctId, String wzrkCcdAttr) {
        // Same key-after-value pairing as putFourEntries; duplicate keys keep only the last value.
        data.put(arrayKey, e1);
        data.put(viewPager, entry2);
        data.put(jsonKey, baseFrag);
        data.put(wzrkCcdAttr, wzrkAcctId);
    }

    public static void writeIntPair(Parcel p, int sz, Integer val) {
        p.writeInt(sz);
        // Unboxing val throws NullPointerException when it is null, after sz has already been
        // written; readers must consume the two ints in this order.
        p.writeInt(val);
    }

    public static String getModelMessage(ObserverModel model) {
        Settings settings = model.getSettings();
        // checkNotNull throws NullPointerException when the model carries no Settings, so callers
        // get an exception, not a null message.
        Intrinsics.checkNotNull(settings);
        return settings.getMessage();
    }

    public static String getResponseSuccess(WSGenericResponse session) {
        // Both the response and its Settings are checked, so a missing response fails here instead
        // of inside getSettings.
        Intrinsics.checkNotNull(session);
        Settings settings = session.getSettings();
        Intrinsics.checkNotNull(settings);
        return settings.getSuccess();
    }

    public static String getResponseMessage(WSGenericResponse view) {
        Settings settings = view.getSettings();
        Intrinsics.checkNotNull(settings);
        return settings.getMessage();
    }

    public static String getListResponseMessage(WSListResponse session) {
        Settings settings = session.getSettings();
        Intrinsics.checkNotNull(settings);
        return settings.getMessage();
    }

    public static String getListResponseSuccess(WSListResponse session) {
        Intrinsics.checkNotNull(session);
        Settings settings = session.getSettings();
        Intrinsics.checkNotNull(settings);
        return settings.getSuccess();
    }

    public static String getPreferenceFromContext(Context context, String name, PrefUtil pr, Context key, String preference) {
        // Throws NullPointerException whose message names the expression given in name when
        // context is null; the lookup itself uses key, not context.
        Intrinsics.checkNotNullExpressionValue(context, name);
        // The stored user id from PrefUtil is passed as the second argument, so the value read
        // depends on the current user id as well as the preference name.
        return pr.getPreference(key, pr.getUSER_ID(), preference);
    }

    public static String getPreferenceFromActivity(FragmentActivity context, String name, PrefUtil pr, FragmentActivity key, String preference) {
        Intrinsics.checkNotNullExpressionValue(context, name);
        return pr.getPreference(key, pr.getUSER_ID(), preference);
    }

    public static ToolbarConfig createToolbarConfig(boolean showBackBtn) {
        ToolbarConfig btn = new ToolbarConfig();
        // Returns whatever setShowBackBtn returns, which is what callers receive.
        return btn.setShowBackBtn(showBackBtn);
    }

    public static <T> ObserverModel<T> createObserverModel(Settings errorNotifier, T errorDescription, int errorCode, DefaultConstructorMarker defaultConstructorMarker, Settings errorSettings) {
        ObserverModel<T> RESPONSE_API_DELETE_ERROR = new ObserverModel<>(errorNotifier, errorDescription);
        // The Settings passed last are applied after construction, so the returned model carries
        // errorSettings.
        RESPONSE_API_DELETE_ERROR.setSettings(errorSettings);
        return RESPONSE_API_DELETE_ERROR;
    }

    public static StringBuilder newBuilderWithCapacity(int capacity, String a, String b, String c, String d) {
        // Capacity only presizes the buffer; longer text still fits because StringBuilder grows,
        // while a negative capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static String concatIntStringInt(int capacity, String a, int b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String concatWithCapacity(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    public static String concatMixedFive(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderWithString(String a) {
        return new StringBuilder().append(a);
    }

    public static StringBuilder newBuilderStringIntString(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static StringBuilder newBuilderMixed(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderTwoStrings(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderThreeStrings(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static int sumFourInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int lengthPlusInt(String s, int b) {
        // String.valueOf turns null into "null", so ("abc", 2) returns 5 and (null, 2) returns 6.
        CharSequence cs = String.valueOf(s);
        return cs.length() + b;
    }

    public static int hashMix(String s, int h, int mod) {
        // Overflow wraps silently; with "a" (hash 97), h 0 and mod 31 the result is 3007.
        return mod * (h + s.hashCode());
    }

    public static float scaleAndOffsetFloat(float value, float minVal, float scale, float offset) {
        // Maps value linearly: value 5, min 2, scale 3, offset 1 gives 1 + 3 * 3 = 10.
        return offset + scale * (value - minVal);
    }

    public static int scaleAndOffsetInts(int value, int minVal, int maxVal, int offset) {
        // Multiplies before the integer division, which truncates toward zero: 7, 3, 2, 1 gives 21
        // / 2 = 10 then 11; maxVal 0 throws ArithmeticException and a large product can overflow.
        return offset + value * minVal / maxVal;
    }

    public static boolean isCurveA(ECParameterSpec par, BigInteger reqCurve) {
        // BigInteger.equals compares numeric value, so any instance with the same value as the
        // curve coefficient matches; a null reqCurve throws NullPointerException.
        return reqCurve.equals(par.getCurve().getA());
    }

    public static boolean isCurveB(ECParameterSpec par, BigInteger reqCurve) {
        return reqCurve.equals(par.getCurve().getB());
    }

    public static boolean isGeneratorX(ECParameterSpec par, BigInteger reqCurve) {
        // Compares against the affine x coordinate of the base point of the curve parameters.
        return reqCurve.equals(par.getGenerator().getAffineX());
    }

    public static boolean isGeneratorY(ECParameterSpec par, BigInteger reqCurve) {
        return reqCurve.equals(par.getGenerator().getAffineY());
    }

    public static int modToInt(long x, BigInteger y) {
        // BigInteger.mod always returns a value from 0 up to x minus 1, so y -7 and x 3 give 2; x
        // of zero or less throws ArithmeticException, and intValue keeps only the low 32 bits.
        return y.mod(BigInteger.valueOf(x)).intValue();
    }

    public static int curveFieldSize(ECParameterSpec par) {
        // Returns the field size in bits, as reported by the curve's ECField.
        return par.getCurve().getField().getFieldSize();
    }

    public static long multiplyAddLongs(long a, long b, long c, long d) {
        // Long overflow in the product or the sums wraps without error.
        return (a * b) + c + d;
    }

    public static String concatStringFragment(String a, Fragment fragment, String b) {
        // The fragment is rendered through its toString(); a null fragment appears as "null".
        return a + fragment + b;
    }

    public static Slide createSlide(int slideEdge) {
        Slide animation = new Slide();
        // Slide accepts Gravity edge constants such as LEFT, TOP, RIGHT, BOTTOM, START and END and
        // throws IllegalArgumentException for others.
        animation.setSlideEdge(slideEdge);
        return animation;
    }
}
