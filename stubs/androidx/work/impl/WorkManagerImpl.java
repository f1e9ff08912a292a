// Stand-in for androidx.work.impl.WorkManagerImpl (work-runtime not taken here): the one accessor the alarm code uses.
package androidx.work.impl;

import androidx.work.impl.WorkDatabase;

public abstract class WorkManagerImpl {

    public abstract WorkDatabase getWorkDatabase();
}
