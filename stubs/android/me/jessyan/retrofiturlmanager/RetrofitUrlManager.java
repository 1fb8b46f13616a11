// Stand-in for RetrofitUrlManager (not served by any registry here): keeps the global base domain. The app builds no client through it, so the domain takes effect when the app restarts and reads its stored base URL.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl globalDomain;

    private RetrofitUrlManager() {}

    public static RetrofitUrlManager getInstance() { return INSTANCE; }

    /** @throws IllegalArgumentException when the text is not an http(s) URL */
    public void setGlobalDomain(String globalDomain) {
        HttpUrl url = HttpUrl.parse(globalDomain);
        if (url == null) throw new IllegalArgumentException("not an http(s) url: " + globalDomain);
        this.globalDomain = url;
    }
}
