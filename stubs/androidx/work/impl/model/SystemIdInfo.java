// Stand-in for androidx.work.impl.model.SystemIdInfo (work-runtime not taken here): a work spec id and its alarm id.
package androidx.work.impl.model;

public class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
