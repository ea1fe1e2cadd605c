/*
 * Rebuilds a zza from a parcel in SafeParcelable format, reading a PointF array from field 2 and
 * an int from field 3.
 */
package face.parcel;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.zza;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceArrayParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PointF[] array = null;
        int pos = 0;
        // Fields may arrive in any order, and ids other than 2 and 3 are skipped. A missing field
        // keeps its default of null or 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    array = (PointF[]) SafeParcelReader.createTypedArray(parcel, header, PointF.CREATOR);
                    break;
                case 3:
                    pos = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zza(array, pos);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets the framework allocate a typed array when an array of these is read from a parcel.
        return new zza[size];
    }
}
