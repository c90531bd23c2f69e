/*
 * Reports whether the device has a network it can use. On API 23 and later it requires an active
 * network that has capabilities and one of the listed transports, logging each failure reason
 * under the tag "Connectivity". Older devices fall back to the active NetworkInfo's
 * connected-or-connecting state.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

fun hasActiveNetwork(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork: Network? = connectivityManager.activeNetwork
        if (activeNetwork == null) {
            Log.v("Connectivity", "there is no active network")
            return false
        }
        // Capabilities can be null if the network disconnects between the two calls, so that case
        // is treated as offline.
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (capabilities == null) {
            Log.v("Connectivity", "there are no network capabilities")
            return false
        }
        // Wi-Fi Aware and LoWPAN transports are only checked from API 27 on
        val isAtLeastO27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
        // Only the transport type is checked here, not whether the network has internet access.
        // For example, a network that reports only the VPN transport returns true.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || isAtLeastO27 && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) || isAtLeastO27 && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
            return true
        }
        Log.v("Connectivity", "there is no active transport")
        return false
    }
    val networkInfo = connectivityManager.activeNetworkInfo
    // A null NetworkInfo means there is no active network, so the result is false.
    return networkInfo?.isConnectedOrConnecting ?: false
}
