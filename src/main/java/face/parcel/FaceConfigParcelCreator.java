/*
 * Rebuilds a zzf from a SafeParcelable parcel: three ints from fields 2 to 4, two booleans from
 * fields 5 and 6, and a float from field 7. Each value falls back to a default when its field is
 * absent.
 */
package face.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.zzf;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceConfigParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int elapsedRealtime = 0;
        int field3 = 0;
        int field4 = 0;
        boolean cvvBounds = false;
        boolean field6 = false;
        // An absent field 7 yields -1.0f, not 0; absent ints are 0 and absent booleans false.
        float field7 = -1.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Dispatch is by the id in each header, so field order in the parcel doesn't matter
            // and a repeated id keeps its last value. Unknown ids are skipped using the size
            // encoded in their header.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    elapsedRealtime = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    cvvBounds = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 2 through 7.
        return new zzf(elapsedRealtime, field3, field4, cvvBounds, field6, field7);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzf[size];
    }
}
