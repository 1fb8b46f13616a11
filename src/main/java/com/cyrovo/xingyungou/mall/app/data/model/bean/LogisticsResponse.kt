/*
 * Carries one shipment's tracking details as nullable strings plus a list of lists of TracesItem,
 * and implements Parcelable by hand. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field must be done in both places. TracesItem entries are written and read through
 * their own writeToParcel and CREATOR.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class LogisticsResponse(
        val nextCity: String? = null,
        val deliveryManTel: String? = null,
        val reason: String? = null,
        val stationTel: String? = null,
        val deliveryMan: String? = null,
        val traces: ArrayList<ArrayList<TracesItem>>? = null,
        val shipperName: String? = null,
        val stationAdd: String? = null,
        val shipperCode: String? = null,
        val stateEx: String? = null,
        val stateText: String? = null,
        val station: String? = null,
        val location: String? = null,
        val state: String? = null,
        val logisticCode: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nextCity)
        parcel.writeString(deliveryManTel)
        parcel.writeString(reason)
        parcel.writeString(stationTel)
        parcel.writeString(deliveryMan)
        // presence flag, then outer size, then each inner list's size and items
        if (traces==null){
            // A null traces writes only this 0 flag, so the reader gets null back, while an empty
            // list writes 1 then size 0 and comes back empty. For example, [[a,b],[c]] writes 1,
            // 2, 2, a, b, 1, c.
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(traces.size)
            for (p in traces) {
                parcel.writeInt(p.size)
                for (c in p) {
                    c.writeToParcel(parcel,flags)
                }
            }
        }

        // These strings follow the variable-length traces block, so the reader can only reach them
        // after it has consumed every trace item.
        parcel.writeString(shipperName)
        parcel.writeString(stationAdd)
        parcel.writeString(shipperCode)
        parcel.writeString(stateEx)
        parcel.writeString(stateText)
        parcel.writeString(station)
        parcel.writeString(location)
        parcel.writeString(state)
        parcel.writeString(logisticCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<LogisticsResponse> = object : Parcelable.Creator<LogisticsResponse> {
            override fun createFromParcel(parcel: Parcel): LogisticsResponse {
                val nextCity = parcel.readString()
                val deliveryManTel = parcel.readString()
                val reason = parcel.readString()
                val stationTel = parcel.readString()
                val deliveryMan = parcel.readString()
                val traces: ArrayList<ArrayList<TracesItem>>?
                if(parcel.readInt()==0){
                    traces = null
                }else{
                    val s1=parcel.readInt()
                    traces = ArrayList<ArrayList<TracesItem>>(s1)
                    for (i in 0 until s1) {
                        val s2 = parcel.readInt()
                        val p: ArrayList<TracesItem> = ArrayList<TracesItem>(s2)
                        for (j in 0 until s2) {
                            // Each call must consume exactly the bytes that
                            // TracesItem.writeToParcel wrote, or every later read is misaligned.
                            p.add(TracesItem.CREATOR.createFromParcel(parcel))
                        }
                        traces.add(p)
                    }
                }
                val shipperName = parcel.readString()
                val stationAdd = parcel.readString()
                val shipperCode = parcel.readString()
                val stateEx = parcel.readString()
                val stateText = parcel.readString()
                val station = parcel.readString()
                val location = parcel.readString()
                val state = parcel.readString()
                val logisticCode = parcel.readString()
                // The arguments are positional and must follow the constructor's declaration
                // order, not the parcel's order, which differs around traces.
                return LogisticsResponse(nextCity, deliveryManTel, reason, stationTel,
                        deliveryMan, traces, shipperName, stationAdd,
                        shipperCode, stateEx, stateText, station, location,
                        state, logisticCode)
            }

            // Returns an array of the requested length with every slot null.
            override fun newArray(i: Int): Array<LogisticsResponse?> {
                return arrayOfNulls(i)
            }
        }
    }
}
