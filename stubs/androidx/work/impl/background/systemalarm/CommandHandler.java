// Stand-in for androidx.work.impl.background.systemalarm.CommandHandler (work-runtime not taken here): its delay-met, schedule and stop intents, for this app's package.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class CommandHandler {

    private CommandHandler() {
    }

    public static Intent createDelayMetIntent(Context context, String workSpecId) {
        return command(context, "ACTION_DELAY_MET", workSpecId);
    }

    public static Intent createScheduleWorkIntent(Context context, String workSpecId) {
        return command(context, "ACTION_SCHEDULE_WORK", workSpecId);
    }

    public static Intent createStopWorkIntent(Context context, String workSpecId) {
        return command(context, "ACTION_STOP_WORK", workSpecId);
    }

    private static Intent command(Context context, String action, String workSpecId) {
        // Only the package is set, whereas WorkManager's CommandHandler names SystemAlarmService
        // as the component.
        return new Intent(action).setPackage(context.getPackageName()).putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
