// Stand-in for the PersistentCookieJar library (not served by any registry here): the in-memory cookie store.
package com.franmontiel.persistentcookiejar.cache

import okhttp3.Cookie

interface CookieCache : MutableIterable<Cookie> {
    /** Adds the cookies, replacing any with the same name, domain, path, secure and host-only flags. */
    fun addAll(cookies: Collection<Cookie>)
    fun clear()
}
