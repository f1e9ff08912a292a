// Stand-in for androidx.work.impl.model.SystemIdInfoDao (work-runtime not taken here): the three calls the alarm code makes.
package androidx.work.impl.model;

public interface SystemIdInfoDao {

    SystemIdInfo getSystemIdInfo(String workSpecId);

    void insertSystemIdInfo(SystemIdInfo systemIdInfo);

    void removeSystemIdInfo(String workSpecId);
}
