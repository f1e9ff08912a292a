// Stand-in for androidx.work.impl.WorkDatabase (work-runtime not taken here): the one DAO the alarm code uses.
package androidx.work.impl;

import androidx.work.impl.model.SystemIdInfoDao;

public abstract class WorkDatabase {

    public abstract SystemIdInfoDao systemIdInfoDao();
}
