/*
 * A WorkManager Scheduler that does no timing itself. Each schedule or cancel call becomes a
 * CommandHandler intent for the work spec id, and the intent is handed to a service with
 * startService, which then does the actual work. Only the application context is kept.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;
import androidx.work.impl.background.systemalarm.CommandHandler;
import androidx.work.impl.model.WorkSpec;

public class SystemAlarmScheduler implements Scheduler {
    public static final String TAG = Logger.tagWithPrefix("SystemAlarmScheduler");
    public final Context mContext;

    public SystemAlarmScheduler(Context context) {
        // The caller's context is swapped for the application context, so a short-lived context
        // such as an activity is not held.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void schedule(WorkSpec... workSpecs) {
        // Work specs are sent as one start-service call each, in array order, and an empty array
        // sends none.
        for (WorkSpec workSpec : workSpecs) {
            scheduleWorkSpec(workSpec);
        }
    }

    public final void scheduleWorkSpec(WorkSpec workSpec) {
        Logger.get().debug(TAG, String.format("Scheduling work with workSpecId %s", workSpec.id));
        Intent scheduleIntent = CommandHandler.createScheduleWorkIntent(mContext, workSpec.id);
        mContext.startService(scheduleIntent);
    }

    @Override
    public void cancel(String workSpecId) {
        Intent stopIntent = CommandHandler.createStopWorkIntent(mContext, workSpecId);
        mContext.startService(stopIntent);
    }

    @Override
    public boolean hasLimitedSchedulingSlots() {
        // The scheduler always reports limited scheduling slots to WorkManager.
        return true;
    }
}
