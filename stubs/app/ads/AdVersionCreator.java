// Stand-in for play-services-ads' VersionInfoParcel creator: reads back the fields AdVersion.writeToParcel writes, with SafeParcelReader.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdVersionCreator implements Parcelable.Creator<AdVersion> {

    @Override
    public AdVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String versionName = null;
        int majorVersion = 0;
        int minorVersion = 0;
        boolean debug = false;
        boolean test = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    versionName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    majorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    minorVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    debug = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    test = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdVersion(versionName, majorVersion, minorVersion, debug, test);
    }

    @Override
    public AdVersion[] newArray(int size) {
        return new AdVersion[size];
    }
}
