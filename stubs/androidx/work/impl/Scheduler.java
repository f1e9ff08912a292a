// Stand-in for androidx.work.impl.Scheduler (work-runtime not taken here): the calls SystemAlarmScheduler implements.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

public interface Scheduler {

    void schedule(WorkSpec... workSpecs);

    void cancel(String workSpecId);

    boolean hasLimitedSchedulingSlots();
}
