/*
 * Rebuilds a FaceParcel from a SafeParcelable parcel, reading ints, floats, a LandmarkParcel array
 * and a zza array by field ids 1 to 15. Nested arrays are read element by element through each
 * element type's CREATOR. After the loop, the values go to the constructor in an order that
 * differs from their field ids.
 */
package face.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.gms.vision.face.internal.client.zza;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FaceParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        zza[] array = null;
        // field15 defaults to -1.0f when absent, unlike field10, field11 and field12, which
        // default to 0.
        float field15 = -1.0f;
        float field11 = 0.0f;
        float field10 = 0.0f;
        float field12 = 0.0f;
        // eulY, eulZ and eulX default to Float.MAX_VALUE rather than 0, so a parcel lacking fields
        // 7, 8 or 14 leaves them at that value. x, y, w and h default to 0.
        float x = 0.0f, y = 0.0f, w = 0.0f, h = 0.0f, eulY = Float.MAX_VALUE, eulZ = Float.MAX_VALUE, eulX = Float.MAX_VALUE;
        LandmarkParcel[] landmarks = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    x = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    y = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    w = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    h = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    eulY = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    eulZ = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    // Each LandmarkParcel element is decoded by LandmarkParcel.CREATOR; the array
                    // stays null if field 9 is absent.
                    landmarks = (LandmarkParcel[]) SafeParcelReader.createTypedArray(parcel, header, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    field10 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 11:
                    field11 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 13:
                    array = (zza[]) SafeParcelReader.createTypedArray(parcel, header, zza.CREATOR);
                    break;
                case 14:
                    // Field 14 is read here but passed to the constructor right after eulZ, not in
                    // id order.
                    eulX = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 15:
                    field15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order by field id is 1 to 8, then 14, 9, 10, 11, 12, 13, 15. For example, eulX
        // from field 14 is the ninth argument and landmarks from field 9 is the tenth. Keep this
        // mapping when adding fields.
        return new FaceParcel(field1, field2, x, y, w, h, eulY, eulZ, eulX, landmarks, field10, field11, field12, array, field15);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FaceParcel[size];
    }
}
