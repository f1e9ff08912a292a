package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.a_2;

import logging.Logger;

import workmanager.WorkManagerImpl;

import workmodel.SystemIdInfo;
import workmodel.SystemIdInfoDao;

import workutils.IdGenerator;

public abstract class AlarmUtils {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("Alarms");
        TAG = tagWithPrefix;
    }

    /**
     * The alarm is cancelled before its id row is deleted, while the stored id can still find the
     * matching PendingIntent. With no row, nothing happens.
     */
    public static void removeAlarm(Context context, WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao preferenceUtils = workDatabase.systemIdInfoDao();
        SystemIdInfo info = preferenceUtils.getSystemIdInfo(workSpecId);
        if (info != null) {
            cancelAlarm(context, workSpecId, info.systemId);
            Logger.get().debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            preferenceUtils.removeSystemIdInfo(workSpecId);
        }
    }

    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE makes getService return null when no matching alarm exists. On API 23 and
        // later, FLAG_IMMUTABLE is added too.
        int flags = 536870912;
        if (Build.VERSION.SDK_INT >= 23) {
            flags = 536870912 | 67108864;
        }
        // The request code alarmId and the intent must match those used in setExactAlarm, or the
        // lookup finds nothing to cancel.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                a_2.b(context, workSpecId), flags);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workSpecId,
                                     long triggerAt) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // An existing id is reused: the old alarm is cancelled, then set again for the new time.
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.systemId;
            cancelAlarm(context, workSpecId, alarmId);
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
            return;
        }
        IdGenerator idGenerator = new IdGenerator(workDatabase);
        int alarmId = idGenerator.nextAlarmManagerId();
        SystemIdInfo info = new SystemIdInfo(workSpecId, alarmId);
        // The new id is stored before the alarm is set, so removeAlarm and later reschedules can
        // find it.
        systemIdInfoDao.insertSystemIdInfo(info);
        setExactAlarm(context, workSpecId, alarmId, triggerAt);
    }

    public static void setExactAlarm(Context context, String workSpecId, int alarmId,
                                     long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent. API 23 and later
        // also add FLAG_IMMUTABLE.
        int flags = 134217728;
        if (Build.VERSION.SDK_INT >= 23) {
            flags = 134217728 | 67108864;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                a_2.b(context, workSpecId), flags);
        if (alarmManager != null) {
            // Type 0 is RTC_WAKEUP, so triggerAtMillis is wall-clock epoch time and the alarm
            // wakes the device.
            alarmManager.setExact(0, triggerAtMillis, pendingIntent);
        }
    }
}
