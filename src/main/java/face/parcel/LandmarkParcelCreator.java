/*
 * Rebuilds a LandmarkParcel from a SafeParcelable parcel by reading field ids 1 to 4 and passing
 * them to the constructor in id order.
 */
package face.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LandmarkParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int field1 = 0;
        // Returns the parcel position where this object's data ends; the loop below reads headers
        // until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float field2 = 0.0f;
        int field4 = 0;
        float field3 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 and 4 are read as ints and ids 2 and 3 as floats. Any other id is skipped, and
            // absent fields stay 0.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop consumed the data exactly up to end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LandmarkParcel(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LandmarkParcel[size];
    }
}
