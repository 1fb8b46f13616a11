// Stand-in for the JetpackMvvm library (not served by any registry here): network state.
package me.hgj.jetpackmvvm.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
