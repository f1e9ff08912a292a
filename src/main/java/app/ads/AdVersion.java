/*
 * Describes an ad SDK build as a version name, major and minor numbers, and debug and test flags,
 * and writes them into a Parcel through SafeParcelWriter. The shorter constructors fill in
 * defaults and pass to the five-flag constructor, which builds the name and hands every value to
 * the field-setting constructor.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdVersion extends AbstractSafeParcelable {
    /**
     * Creator that rebuilds instances from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<AdVersion> CREATOR = new AdVersionCreator();
    public String versionName;
    public int majorVersion;
    public int minorVersion;
    public boolean debug;
    public boolean test;

    /**
     * Sets release and test to false.
     */
    public AdVersion(int baseVersion, int localVersion, boolean debug) {
        this(baseVersion, localVersion, debug, false, false);
    }

    public AdVersion(int baseVersion, int localVersion, boolean debug, boolean test) {
        this(baseVersion, localVersion, debug, false, test);
    }

    /**
     * The name suffix is 0 when debug is set, else 2 when release is set, else 1; for example (7,
     * 3, false, true, false) yields afma-sdk-a-v7.3.2.
     */
    public AdVersion(int baseVersion, int localVersion, boolean debug, boolean release, boolean test) {
        this(
                "afma-sdk-a-v"
                        + baseVersion
                        + "."
                        + localVersion
                        + "."
                        + (debug ? "0" : release ? "2" : "1"),
                baseVersion,
                localVersion,
                debug,
                test);
    }

    public AdVersion(
            String versionName,
            int majorVersion,
            int minorVersion,
            boolean debug,
            boolean test) {
        this.versionName = versionName;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.debug = debug;
        this.test = test;
    }

    public static AdVersion createDefault() {
        return new AdVersion(12451000, 12451000, true);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 to 6 tag each value, and finishObjectHeader uses start to record the size of
        // what was written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, versionName, false);
        SafeParcelWriter.writeInt(dest, 3, majorVersion);
        SafeParcelWriter.writeInt(dest, 4, minorVersion);
        SafeParcelWriter.writeBoolean(dest, 5, debug);
        SafeParcelWriter.writeBoolean(dest, 6, test);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
