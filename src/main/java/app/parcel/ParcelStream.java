/*
 * Reads and writes tagged fields in an Android Parcel, with each field preceded by an 8-byte
 * header holding its size and then its id. A writer calls writeFieldHeader before each field; that
 * call fills in the previous field's size once its end is known, and the last field keeps size 0.
 * A reader calls seek, which hops from header to header between startPosition and endPosition and
 * treats size 0 as running to endPosition. createChild opens a nested stream over the same Parcel.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.f;

public final class ParcelStream extends VersionedParcel {
    public final Parcel parcel;

    public final int startPosition;
    public final int endPosition;
    /**
     * Holds a parcel offset, not an id: the position where seek reads the next header.
     */
    public int nextFieldId;
    public int currentFieldId;
    public final String indent;
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Holds the field id of the last header written and is used as the key into offsets; -1 means
     * no header yet.
     */
    public int lastHeaderPosition = -1;

    public ParcelStream(Parcel parcel) {
        this(
                parcel,
                parcel.dataPosition(),
                parcel.dataSize(),
                "",
                new f(0),
                new f(0),
                new f(0)
        );
    }

    public ParcelStream(
            Parcel parcel,
            int start,
            int end,
            String indent,
            f parcelStreams,
            f protoStreams,
            f generatedClasses
    ) {
        super(parcelStreams, protoStreams, generatedClasses);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.nextFieldId = start;
        this.currentFieldId = -1;
        this.indent = indent;
    }

    @Override
    public ParcelStream createChild() {
        var parcel = this.parcel;
        final int start = parcel.dataPosition();
        // Once seek has advanced, the child is bounded by the end of the field just found instead
        // of the parent's end.
        if (this.nextFieldId != this.startPosition) {
            var end = this.nextFieldId;
            return new ParcelStream(
                    parcel,
                    start,
                    end,
                    this.indent + "  ",
                    this.parcelStreams,
                    this.protoStreams,
                    this.generatedClasses
            );
        }
        return new ParcelStream(
                parcel,
                start,
                this.endPosition,
                this.indent + "  ",
                this.parcelStreams,
                this.protoStreams,
                this.generatedClasses
        );
    }

    @Override
    public boolean seek(int fieldId) {
        while (this.nextFieldId < this.endPosition) {
            if (this.currentFieldId == fieldId) {
                return true;
            }
            // Fields are stored in the order of their ids' string forms
            final int comparison = String.valueOf(this.currentFieldId).compareTo(String.valueOf(fieldId));
            // With current 10 and target 9, "10" sorts before "9", so the walk goes on; with
            // current 3 and target 20 it stops, because "3" sorts after "20".
            if (comparison > 0) {
                return false;
            }
            // Reading both ints leaves the parcel just past the header, where the field's data
            // begins, so after a true result the caller can read the data straight away.
            this.parcel.setDataPosition(this.nextFieldId);
            int size = this.parcel.readInt();
            int id = this.parcel.readInt();
            // The last field written keeps size 0 and runs to the end of the stream.
            if (size == 0) {
                size = this.endPosition - this.nextFieldId;
            }
            // The size includes the 8-byte header, so this lands exactly on the next header.
            this.nextFieldId += size;
            this.currentFieldId = id;
        }
        return this.currentFieldId == fieldId;
    }

    @Override
    public void writeFieldHeader(int fieldId) {
        if (this.lastHeaderPosition >= 0) {
            // Write the finished size of the previous field into its header
            final int last = this.offsets.get(this.lastHeaderPosition);
            final int current = this.parcel.dataPosition();

            this.parcel.setDataPosition(last);
            // A header at 100 whose data ends at 120 gets 20 written back, which seek later adds
            // to 100 to reach the next header.
            this.parcel.writeInt(current - last);
            this.parcel.setDataPosition(current);
        }
        this.lastHeaderPosition = fieldId;
        this.offsets.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
}
