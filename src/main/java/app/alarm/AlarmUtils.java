/*
 * Schedules, reschedules and cancels exact AlarmManager alarms that deliver the CommandHandler
 * delay-met intent for a work spec. Each work spec's integer alarm id is stored in the
 * WorkDatabase SystemIdInfo table. scheduleAlarm reuses a stored id or draws and records a new one
 * before arming the alarm, while removeAlarm cancels the alarm and then deletes the stored id.
 * cancelAlarm and setExactAlarm both rebuild the PendingIntent from the alarm id as request code
 * plus the delay-met intent for the same work spec, and that match is what lets a cancel find an
 * alarm set earlier.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.utils.IdGenerator;

public abstract class AlarmUtils {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    /**
     * Nothing happens when no id is stored for the work spec. Otherwise the alarm is cancelled
     * before the row is deleted, while its id is still known.
     */
    public static void removeAlarm(Context context, WorkManagerImpl workManager, String workSpecId) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo info = systemIdInfoDao.getSystemIdInfo(workSpecId);
        if (info != null) {
            cancelAlarm(context, workSpecId, info.systemId);
            Logger.get().debug(TAG, String.format("Removing SystemIdInfo for workSpecId (%s)", workSpecId));
            systemIdInfoDao.removeSystemIdInfo(workSpecId);
        }
    }

    public static void cancelAlarm(Context context, String workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With FLAG_NO_CREATE, getService returns null instead of creating a PendingIntent when no
        // matching one exists, so alarmManager.cancel runs only for an alarm that was set.
        int flags = PendingIntent.FLAG_NO_CREATE;
        // FLAG_IMMUTABLE is only available from API 23 (M), so older versions pass the bare flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                CommandHandler.createDelayMetIntent(context, workSpecId), flags);
        if (pendingIntent != null && alarmManager != null) {
            Logger.get().debug(TAG, String.format("Cancelling existing alarm with (workSpecId, systemId) (%s, %s)", workSpecId, alarmId));
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * triggerAt is handed unchanged to setExactAlarm as an RTC_WAKEUP wall-clock time in
     * milliseconds.
     */
    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workSpecId,
                                     long triggerAt) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        SystemIdInfoDao systemIdInfoDao = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpecId);
        // A stored id is reused, and the old alarm is cancelled before the new one is set, so each
        // work spec keeps one alarm under one id.
        if (systemIdInfo != null) {
            int alarmId = systemIdInfo.systemId;
            cancelAlarm(context, workSpecId, alarmId);
            setExactAlarm(context, workSpecId, alarmId, triggerAt);
            return;
        }
        // For a new id, the id is saved before the alarm is armed, so a later reschedule or
        // removeAlarm finds it in the table.
        IdGenerator idGenerator = new IdGenerator(workDatabase);
        int alarmId = idGenerator.nextAlarmManagerId();
        SystemIdInfo info = new SystemIdInfo(workSpecId, alarmId);
        systemIdInfoDao.insertSystemIdInfo(info);
        setExactAlarm(context, workSpecId, alarmId, triggerAt);
    }

    public static void setExactAlarm(Context context, String workSpecId, int alarmId,
                                     long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new intent's extras
        // instead of keeping the old ones.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId,
                CommandHandler.createDelayMetIntent(context, workSpecId), flags);
        if (alarmManager != null) {
            // RTC_WAKEUP: triggerAtMillis is wall-clock epoch time and the alarm wakes the device.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
