/*
 * Manages a calendar owned by the app through the Android calendar content provider, and writes
 * events into it, each with one reminder. All provider URIs, column keys, account values and
 * permission names come from StringDecoder at run time instead of literals. Both event writers
 * first call getOrCreateCalendarId. It queries the calendars table and, when it finds no row,
 * inserts a calendar with createCalendar and queries again. Each writer then inserts an event row
 * and uses that row's id to insert a reminder row. The provider calls do not check permissions
 * themselves; hasCalendarPermission and requestCalendarPermission are separate steps for the
 * caller.
 */
package app.ads.ui

import StringCrypto.StringDecoder
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.TimeZone

object CalendarHelper {

    @JvmField
    val CALENDARS_URI : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val EVENTS_URI : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val REMINDERS_URI : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val ACCOUNT_NAME : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val ACCOUNT_TYPE : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val OWNER_ACCOUNT : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val CALENDAR_DISPLAY_NAME : String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which still fits in an Int; addWeeklyEvent adds it
     * to a Long start time.
     */
    const val ONE_WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000

    /**
     * Passed to ActivityCompat.requestPermissions, so the activity receives this code in
     * onRequestPermissionsResult.
     */
    const val PERMISSION_REQUEST_CODE = 30001

    @SuppressLint("Range")
    fun deleteEventsByTitle(context: Context, title: String): Boolean {
        val cursor =
            context.contentResolver.query(Uri.parse(EVENTS_URI), null, null, null, null)
        val titleKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val idKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (cursor == null) {
            return false
        }
        // use closes the cursor on every exit, including the early return false inside the loop.
        cursor.use {
            val count = cursor.count
            if (count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val eventTitle = cursor.getString(cursor.getColumnIndex(titleKey))
                    // An empty title argument deletes nothing, even against events whose own title
                    // is empty.
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        val eventId = cursor.getInt(cursor.getColumnIndex(idKey))
                        // The delete targets the row's id appended to the events URI, not a title
                        // selection, so only the row under the cursor is removed.
                        val deleteUri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), eventId.toLong())
                        val rows = context.contentResolver.delete(deleteUri, null, null)
                        if (rows == -1) {
                            return false
                        }
                    }
                    cursor.moveToNext()
                }
            }
            return true
        }
    }

    /**
     * Inserts one event into the app's calendar, then one reminder that points at it, with
     * alarmMinute in the reminder's second field. Does nothing when no calendar id can be found or
     * made, or when the event insert returns null. Any exception is printed and swallowed, so the
     * caller gets no signal of failure.
     */
    fun addEvent(
        context: Context,
        title: String?,
        description: String?,
        startMillis: Long,
        endMillis: Long,
        alarmMinute: Int
    ) {
        try {
            val calId = getOrCreateCalendarId(context)
            if (calId < 0) {
                return
            }
            val titleKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val descriptionKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val calendarIdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dateStartKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val dateEndKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val allDayKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val timeZoneKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val eventValues = ContentValues()
            eventValues.put(titleKey, title)
            eventValues.put(descriptionKey, description)
            eventValues.put(calendarIdKey, calId)
            eventValues.put(dateStartKey, startMillis)
            eventValues.put(dateEndKey, endMillis)
            eventValues.put(allDayKey, 1)
            eventValues.put(timeZoneKey, TimeZone.getDefault().id)
            val eventUri = context.contentResolver.insert(Uri.parse(EVENTS_URI), eventValues) ?: return
            // 添加失败
            val reminderValues = ContentValues()
            // The reminder is linked through the id parsed from the returned event URI, so it can
            // only be inserted after the event insert succeeds.
            reminderValues.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ContentUris.parseId(eventUri))
            reminderValues.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), alarmMinute)
            reminderValues.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            context.contentResolver.insert(Uri.parse(REMINDERS_URI), reminderValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the value in the nameKey column of the first row of the calendars table, or -1 when
     * the query yields no cursor or no rows. Only that first row is read, whichever calendar it
     * belongs to.
     */
    @SuppressLint("Range")
    fun getCalendarId(context: Context): Int {
        val nameKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val cursor =
            context.contentResolver.query(Uri.parse(CALENDARS_URI), null, null, null, null)
                ?: return -1
        cursor.use {
            val count = cursor.count
            return if (count > 0) {
                cursor.moveToFirst()
                cursor.getInt(cursor.getColumnIndex(nameKey))
            } else {
                -1
            }
        }
    }

    /**
     * True only when both permissions are granted; one missing permission makes it false.
     */
    fun hasCalendarPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) ==
                PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds a calendar row from the decoded account and display constants, colored Color.BLUE
     * with owner access level. It inserts the row at the calendars URI extended with three query
     * parameters, two of which carry ACCOUNT_TYPE and OWNER_ACCOUNT. Returns the new row id parsed
     * from the result URI, or -1 when insert returns null.
     */
    fun createCalendar(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val nameKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val accountTypeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val ownerAccountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val displayNameKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val visibleKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val colorKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val levelKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val sync = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val timeZoneKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val ownerAccount = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val values = ContentValues()
        values.put(nameKey, ACCOUNT_NAME)
        values.put(accountTypeKey, ACCOUNT_TYPE)
        values.put(ownerAccountKey, OWNER_ACCOUNT)
        values.put(displayNameKey, CALENDAR_DISPLAY_NAME)
        values.put(visibleKey, 1)
        values.put(colorKey, Color.BLUE)
        values.put(levelKey, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        values.put(sync, 1)
        values.put(timeZoneKey, timeZone.id)
        values.put(ownerAccount, ACCOUNT_TYPE)
        values.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        var calendarUrl = Uri.parse(CALENDARS_URI)
        calendarUrl = calendarUrl.buildUpon()
            .appendQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .appendQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ACCOUNT_TYPE)
            .appendQueryParameter(StringDecoder.decode(byteArrayOf(), byteArrayOf()), OWNER_ACCOUNT)
            .build()
        val result = context.contentResolver.insert(calendarUrl, values)
        return if (result == null) -1 else ContentUris.parseId(result)
    }

    /**
     * A null activity does nothing. When permission is already held, the callback runs at once.
     * Otherwise only the request is sent and the callback is not invoked here, so a later grant
     * must be handled in the activity's result callback for PERMISSION_REQUEST_CODE.
     */
    fun requestCalendarPermission(activity: Activity?, callback: (() -> Unit)?=null){
        activity?.let {
            if (!hasCalendarPermission(it)){
                ActivityCompat.requestPermissions(it, arrayOf(), PERMISSION_REQUEST_CODE)
            }else{
                callback?.invoke()
            }
        }
    }

    /**
     * Writes one event spanning exactly a week from startMillis, with a fixed reminder value of 10
     * in the same field where addEvent puts alarmMinute. Failure handling matches addEvent: early
     * return when there is no calendar or the insert returns null, and exceptions are printed.
     */
    fun addWeeklyEvent(context: Context, title: String?, description: String?, startMillis: Long) {
        try {
            val calId = getOrCreateCalendarId(context)
            if (calId < 0) {
                return
            }
            val values = ContentValues().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), description)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), calId)
            }

            val calendar = Calendar.getInstance().apply {
                timeInMillis = startMillis
            }
            val dtStart = calendar.time.time
            // Example: a startMillis of 1,000 gives dtStart 1,000 and dtEnd 604,801,000. The
            // Calendar only carries the millis through; no date-field arithmetic is done.
            calendar.timeInMillis = calendar.time.time + ONE_WEEK_MILLIS
            val dtEnd = calendar.time.time

            values.apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dtStart)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dtEnd)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), TimeZone.getDefault().id)
            }

            val eventUri = context.contentResolver.insert(Uri.parse(EVENTS_URI), values) ?: return
            // 添加失败

            val reminderValues = ContentValues().apply {
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ContentUris.parseId(eventUri))
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 10)
                put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            }

            context.contentResolver.insert(Uri.parse(REMINDERS_URI), reminderValues)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns the existing id when getCalendarId finds one. Otherwise it creates a calendar and
     * queries again, rather than using the id createCalendar returned. Example: with no rows the
     * first lookup gives -1, createCalendar returns 7, and the result is whatever getCalendarId
     * then reads, or -1 if creation returned -1.
     */
    fun getOrCreateCalendarId(context: Context): Int {
        var calId = getCalendarId(context)
        if (calId < 0) {
            val created = createCalendar(context)
            calId = if (created >= 0) {
                getCalendarId(context)
            } else {
                -1
            }
        }
        return calId
    }
}
