// Stand-in for androidx.work.impl.utils.IdGenerator (work-runtime not taken here): alarm ids from one in-process counter, not stored in the database.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger nextAlarmManagerId = new AtomicInteger();

    public IdGenerator(WorkDatabase workDatabase) {
    }

    public int nextAlarmManagerId() {
        // This overflows to negative ids, where WorkManager's generator restarts from zero.
        return nextAlarmManagerId.getAndIncrement();
    }
}
