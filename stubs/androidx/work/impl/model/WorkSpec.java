// Stand-in for androidx.work.impl.model.WorkSpec (work-runtime not taken here): only the id the alarm scheduler reads.
package androidx.work.impl.model;

public class WorkSpec {
    public String id;
}
