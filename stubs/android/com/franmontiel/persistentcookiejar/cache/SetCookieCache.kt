// Stand-in for the PersistentCookieJar library (not served by any registry here): a CookieCache in which a newer cookie replaces one with the same identity.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {
    private val cookies = LinkedHashMap<String, Cookie>()

    override fun addAll(cookies: Collection<Cookie>) {
        for (c in cookies) this.cookies[identity(c)] = c
    }

    override fun clear() = cookies.clear()

    override fun iterator(): MutableIterator<Cookie> = cookies.values.iterator()

    companion object {
        internal fun identity(c: Cookie) =
            "${if (c.secure) "https" else "http"}://${c.domain}${c.path}|${c.name}|${c.hostOnly}"
    }
}
