/*
 * Rebuilds one of four AndroidX types from a Parcel, chosen by the integer given at construction.
 * Each branch reads fields in the order they were written, so reordering a read breaks parcels
 * written the other way. newArray follows the same kind mapping.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl

import ipc.ReceiverInterface
import ipc.ReceiverProxy
import ipc.ReceiverStub

class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(source: Parcel?): Any? {
        return when (kind) {
            0 -> {
                // ParcelImpl reads the parcel itself; a null source throws here.
                ParcelImpl(source!!)
            }

            1 -> {
                val code = source!!.readInt()
                // An int flag sits before the Intent. For example, code 5 followed by flag 0 gives
                // ActivityResult(5, null), while any nonzero flag reads a full Intent next.
                val data = if (source.readInt() != 0) Intent.CREATOR.createFromParcel(source) else (null as Intent?)
                ActivityResult(code, data)
            }

            2 -> {
                // The IntentSender must be present, since the assertion throws on null, but the
                // fill-in Intent may be null.
                val intentSender = source!!.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent = source.readParcelable<Intent?>(Intent::class.java.classLoader)
                val flagsMask = source.readInt()
                val flagsValues = source.readInt()
                IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
            }

            else -> {

                val result = ResultReceiver()
                val binder: IBinder? = source!!.readStrongBinder()
                // Read only for the class initialization it triggers.
                val version = ReceiverStub.version

                if (binder == null) {
                    result.mReceiver = null
                } else
                    result.mReceiver = run {
                        // A binder from this process returns its own ReceiverInterface object
                        // directly, so no proxy is built.
                        val queryLocalInterface: IInterface? = binder.queryLocalInterface(ReceiverInterface.DESCRIPTOR)

                        if ((queryLocalInterface != null) && queryLocalInterface is ReceiverInterface)
                            queryLocalInterface
                        else {
                            // Remote binder: wrap it in a proxy.
                            val receiver = ReceiverProxy()
                            receiver.remote = binder
                            receiver
                        }
                    }

                result
            }
        }
    }

    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelImpl>(size)
            1 -> arrayOfNulls<ActivityResult>(size)
            2 -> arrayOfNulls<IntentSenderRequest>(size)
            else -> {
                arrayOfNulls<ResultReceiver>(size)
            }
        }
    }
}
