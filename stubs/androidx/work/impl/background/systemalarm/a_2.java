// Stand-in for the shrunk name of WorkManager's CommandHandler (work-runtime not taken here): b = delay-met, f = schedule, g = stop intent for this app's package.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {

    private a_2() {
    }

    public static Intent b(Context context, String workSpecId) {
        return command(context, "ACTION_DELAY_MET", workSpecId);
    }

    public static Intent f(Context context, String workSpecId) {
        return command(context, "ACTION_SCHEDULE_WORK", workSpecId);
    }

    public static Intent g(Context context, String workSpecId) {
        return command(context, "ACTION_STOP_WORK", workSpecId);
    }

    private static Intent command(Context context, String action, String workSpecId) {
        return new Intent(action).setPackage(context.getPackageName()).putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
