// Stand-in for the PersistentCookieJar library (not served by any registry here): where persistent cookies are kept across restarts.
package com.franmontiel.persistentcookiejar.persistence

import okhttp3.Cookie

interface CookiePersistor {
    fun loadAll(): List<Cookie>
    fun saveAll(cookies: Collection<Cookie>)
    fun removeAll(cookies: Collection<Cookie>)
    fun clear()
}
