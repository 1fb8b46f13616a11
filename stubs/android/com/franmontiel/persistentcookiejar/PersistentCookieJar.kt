// Stand-in for the PersistentCookieJar library (not served by any registry here): an OkHttp CookieJar that keeps cookies in memory and persists the persistent ones.
package com.franmontiel.persistentcookiejar

import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl

class PersistentCookieJar(
    private val cache: CookieCache,
    private val persistor: CookiePersistor,
) : ClearableCookieJar {

    init {
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cache.addAll(cookies)
        val (persistent, session) = cookies.partition { it.persistent }
        persistor.saveAll(persistent)
        // Unlike the library, which only saves the persistent cookies here, this stub also deletes
        // any stored cookie whose key matches an incoming session cookie.
        if (session.isNotEmpty()) persistor.removeAll(session) // a session cookie replaces a stored one
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val expired = ArrayList<Cookie>()
        val valid = ArrayList<Cookie>()
        val it = cache.iterator()
        while (it.hasNext()) {
            val c = it.next()
            if (c.expiresAt < now) {
                expired.add(c)
                it.remove()
            } else if (c.matches(url)) {
                valid.add(c)
            }
        }
        if (expired.isNotEmpty()) persistor.removeAll(expired)
        return valid
    }

    @Synchronized
    override fun clearSession() {
        cache.clear()
        cache.addAll(persistor.loadAll())
    }

    @Synchronized
    override fun clear() {
        cache.clear()
        persistor.clear()
    }
}
