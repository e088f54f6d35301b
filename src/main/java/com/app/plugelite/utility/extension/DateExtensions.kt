/*
 * Date helpers built on SimpleDateFormat: shared formatters for the server, display and picker
 * patterns, string reformatting, current-date strings, parsing to epoch millis, an
 * on-or-after-today check, and a DatePickerDialog builder. Parse failures are caught and replaced
 * with a fallback (the input string, the current time, or false) rather than thrown. Each @JvmName
 * wrapper exposes a String extension as a plain function that takes the string as its first
 * argument.
 */
package com.app.plugelite.utility.extension

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import com.app.plugelite.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * These are mutable top-level formatter instances, and every function below reads them when it is
 * called. Reassigning one therefore changes the output of each helper that uses it.
 */
var SERVER_DATE_FORMAT = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
var DATE_FORMAT_DD_MM_YYYY = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
var DATE_FORMAT_YYYY_MM_DD = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
var DISPLAY_DATE_FORMAT_DD_MM_YYYY = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
var DATE_SIMPLE_FORMAT = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
var TIME_FORMAT = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)


/**
 * Both patterns use the default locale, so month and AM/PM names follow the device language. On a
 * ParseException the receiver comes back unchanged.
 */
fun String.formatDate(inputFormat: String, outputFormat: String): String {
    return try {
        val date =
            SimpleDateFormat(inputFormat).parse(this)
        val simpleDateFormat = SimpleDateFormat(outputFormat)
        simpleDateFormat.format(date)

    } catch (e: ParseException) {
        e.printStackTrace()
        this
    }
}

@JvmName("formatDateOf")
fun formatDate(date: String, inputFormat: String, outputFormat: String): String = date.formatDate(inputFormat, outputFormat)

/**
 * For example, a server string whose time part is 14:05:00 becomes "02:05 PM". Unparseable input
 * is returned as is.
 */
fun String.fromServerDateToHHMMAA(): String {
    return try {
        val date: Date = SERVER_DATE_FORMAT.parse(this)
        TIME_FORMAT.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        this
    }
}

fun getCurrentDateTime(): String {
    val inputDateFormat = SERVER_DATE_FORMAT
    return try {
        inputDateFormat.format(Calendar.getInstance().time)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


fun getCurrentTimeInYYYYMMDD(): String {
    val dateFormat = DATE_FORMAT_YYYY_MM_DD
    return dateFormat.format(Calendar.getInstance().time)
}

fun getDateSimpleFormat(): String {
    val dateFormat = DATE_SIMPLE_FORMAT
    return dateFormat.format(Calendar.getInstance().time)
}

/**
 * An empty string and an unparseable string both yield the current time, so callers cannot tell
 * bad input from "now".
 */
fun String.getTimeInMillis(dateFormat: SimpleDateFormat): Long {
    return try {
        if (this.isNotEmpty()) dateFormat.parse(this).time
        else System.currentTimeMillis()
    } catch (e: ParseException) {
        System.currentTimeMillis()
    }
}

@JvmName("timeInMillisOf")
fun getTimeInMillis(date: String, dateFormat: SimpleDateFormat): Long = date.getTimeInMillis(dateFormat)

fun String.isThisDateGreaterThenOrEqualWithCurrentDate(dateFormat: String): Boolean {
    try {
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        val selectedDate = simpleDateFormat.parse(this)

        val selectedCalender = Calendar.getInstance()
        selectedCalender.time = selectedDate

        val nowCalender = Calendar.getInstance()
        // Today is formatted and re-parsed with the same pattern, so both sides are cut to the
        // pattern's precision. With "dd/MM/yyyy" both are midnight, so today itself returns true.
        nowCalender.time = simpleDateFormat.parse(simpleDateFormat.format(nowCalender.time))

        return (selectedCalender.compareTo(nowCalender)) >= 0

    } catch (e: ParseException) {
        System.currentTimeMillis()
    }
    // Reached only after a ParseException, so unparseable input counts as before today.
    return false
}

@JvmName("isDateOnOrAfterToday")
fun isThisDateGreaterThenOrEqualWithCurrentDate(date: String, dateFormat: String): Boolean =
    date.isThisDateGreaterThenOrEqualWithCurrentDate(dateFormat)

/**
 * Opens a picker that starts at selectionDate. The chosen day is reported through selectedDate as
 * millis with hour, minute and second set to zero.
 */
fun showDatePickerDialog(
    context: Context,
    title: String,
    minDate: Long = 0,
    selectionDate: Long = System.currentTimeMillis(),
    selectedDate: OnDatePickerDateSet? = null,
    maxDate: Long = 0,
    val_1: Int = 0,
    lastDateToMinDate: Boolean = false
) {

    val cal = Calendar.getInstance()
    cal.timeInMillis = selectionDate

    var datePicker: DatePickerDialog? = null

    datePicker =
        DatePickerDialog(
            context,
            R.style.CalendarDialogTheme,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                val calSetResult = Calendar.getInstance()
                calSetResult.set(Calendar.YEAR, year)
                calSetResult.set(Calendar.MONTH, month)
                calSetResult.set(Calendar.DATE, dayOfMonth)
                calSetResult.set(Calendar.HOUR_OF_DAY, 0)
                calSetResult.set(Calendar.MINUTE, 0)
                calSetResult.set(Calendar.SECOND, 0)
                selectedDate?.onDateSet(calSetResult.timeInMillis)
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

    // A minDate of zero or less leaves the picker without a lower bound.
    if (minDate > 0) {
        datePicker.datePicker.minDate = minDate
    }

    // The picker's upper bound is set only when maxDate is positive. With lastDateToMinDate it
    // becomes selectionDate plus val_1 years (for example, val_1 = 1 gives one year after the
    // start date); otherwise it is maxDate itself.
    cal.add(Calendar.YEAR, val_1)
    var millisEnd = 0L
    if (maxDate > 0) {
        millisEnd = maxDate
        datePicker.datePicker.maxDate = if (lastDateToMinDate)
            cal.timeInMillis
        else
            millisEnd
    }

    // The dialog serves as its own positive-button listener, and DatePickerDialog handles that
    // click by passing the picked date to the OnDateSetListener above. Cancel has no listener, so
    // it closes with no callback.
    datePicker.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", datePicker)
    datePicker.setButton(
        DialogInterface.BUTTON_NEGATIVE,
        context.getString(R.string.cancel),
        null as DialogInterface.OnClickListener?
    )

    datePicker.show()

}

/**
 * Formats with an English locale; the fallback uses DATE_SIMPLE_FORMAT.
 */
fun Date.formatDate(outputFormat: String): String {
    return try {
        SimpleDateFormat(outputFormat, Locale.ENGLISH).format(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        DATE_SIMPLE_FORMAT.format(this)
    }
}
