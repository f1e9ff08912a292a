// Stand-in for androidx.work.impl.Scheduler (work-runtime not taken here); a() is hasLimitedSchedulingSlots.
package workmanager;

import workmodel.WorkSpec;

public interface Scheduler {

    void schedule(WorkSpec... workSpecs);

    void cancel(String workSpecId);

    boolean a();
}
