package face.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.gms.vision.face.internal.client.zza;

import safeparcel.ParcelReader;

/**
 * Rebuilds a FaceParcel from field ids 1 to 15. Unknown ids are skipped, and a repeated id keeps
 * the last value read.
 */
public final class FaceParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        zza[] array = null;
        // These are the defaults when a field is absent. field15 falls back to -1.0f, the three
        // Euler angles to Float.MAX_VALUE, and everything else to 0 or null.
        float field15 = -1.0f;
        float field11 = 0.0f;
        float field10 = 0.0f;
        float field12 = 0.0f;
        float x = 0.0f, y = 0.0f, w = 0.0f, h = 0.0f, eulY = Float.MAX_VALUE, eulZ = Float.MAX_VALUE, eulX = Float.MAX_VALUE;
        LandmarkParcel[] landmarks = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    x = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    y = ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    w = ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    h = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    eulY = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    eulZ = ParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    landmarks = (LandmarkParcel[]) ParcelReader.readTypedArray(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    field10 = ParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    field11 = ParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    field12 = ParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    array = (zza[]) ParcelReader.readTypedArray(parcel, header, zza.CREATOR);
                    break;
                case 14:
                    // Id 14 arrives after the landmark and float fields, but it is passed to the
                    // constructor right after eulZ.
                    eulX = ParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    field15 = ParcelReader.readFloat(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.endHeader(parcel, end);
        // Argument order follows the FaceParcel constructor, not the field ids. x, y, w, h come
        // from ids 3 to 6, eulX from 14, landmarks from 9, and array from 13.
        return new FaceParcel(field1, field2, x, y, w, h, eulY, eulZ, eulX, landmarks, field10, field11, field12, array, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FaceParcel[size];
    }
}
