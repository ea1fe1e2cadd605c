package face.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

import safeparcel.ParcelReader;

/**
 * Rebuilds a LandmarkParcel from ids 1 to 4, read as int, float, float, int. Absent fields stay 0.
 */
public final class LandmarkParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int field1 = 0;
        int end = ParcelReader.beginHeader(parcel);
        float field2 = 0.0f;
        int field4 = 0;
        float field3 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.endHeader(parcel, end);
        // Arguments follow id order. So field4, although declared before field3, is passed last.
        return new LandmarkParcel(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LandmarkParcel[size];
    }
}
