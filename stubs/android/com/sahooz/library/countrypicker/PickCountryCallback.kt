// Stand-in for the countrypicker library (not served by any registry here): told which country was picked.
package com.sahooz.library.countrypicker

fun interface PickCountryCallback {
    fun onPick(country: Country)
}
