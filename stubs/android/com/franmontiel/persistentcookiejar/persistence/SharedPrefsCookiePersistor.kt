// Stand-in for the PersistentCookieJar library (not served by any registry here): keeps cookies as JSON in the SharedPreferences file "CookiePersistence".
package com.franmontiel.persistentcookiejar.persistence

import android.content.Context
import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import okhttp3.Cookie
import org.json.JSONObject

class SharedPrefsCookiePersistor(private val prefs: SharedPreferences) : CookiePersistor {
    constructor(context: Context) :
        this(context.applicationContext.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE))

    override fun loadAll(): List<Cookie> = prefs.all.values.mapNotNull { (it as? String)?.let(::decode) }

    override fun saveAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        // Keys here end with the host-only flag. The library keys a cookie by scheme, domain, path
        // and name only.
        for (c in cookies) editor.putString(SetCookieCache.identity(c), encode(c))
        editor.apply()
    }

    override fun removeAll(cookies: Collection<Cookie>) {
        val editor = prefs.edit()
        for (c in cookies) editor.remove(SetCookieCache.identity(c))
        editor.apply()
    }

    override fun clear() = prefs.edit().clear().apply()

    private fun encode(c: Cookie): String = JSONObject()
        .put("name", c.name).put("value", c.value).put("expiresAt", c.expiresAt)
        .put("domain", c.domain).put("path", c.path).put("secure", c.secure)
        .put("httpOnly", c.httpOnly).put("hostOnly", c.hostOnly).put("persistent", c.persistent)
        .toString()

    private fun decode(s: String): Cookie? = try {
        val o = JSONObject(s)
        val b = Cookie.Builder().name(o.getString("name")).value(o.getString("value")).path(o.getString("path"))
        if (o.getBoolean("hostOnly")) b.hostOnlyDomain(o.getString("domain")) else b.domain(o.getString("domain"))
        if (o.getBoolean("persistent")) b.expiresAt(o.getLong("expiresAt"))
        if (o.getBoolean("secure")) b.secure()
        if (o.getBoolean("httpOnly")) b.httpOnly()
        b.build()
    } catch (e: Exception) {
        null
    }
}
