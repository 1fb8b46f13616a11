// Stand-in for the PersistentCookieJar library (not served by any registry here): an OkHttp CookieJar that can forget cookies.
package com.franmontiel.persistentcookiejar

import okhttp3.CookieJar

interface ClearableCookieJar : CookieJar {
    /** Forgets the session (non-persistent) cookies and keeps the persisted ones. */
    fun clearSession()

    /** Forgets every cookie, in memory and on disk. */
    fun clear()
}
