// Stand-in for RetrofitUrlManager (not served by any registry here): keeps a global base domain; clients built through with(builder) get it swapped into each request's scheme, host and port.
package me.jessyan.retrofiturlmanager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private volatile HttpUrl globalDomain;
    private volatile boolean enabled = true;
    private final Interceptor interceptor = chain -> chain.proceed(rewrite(chain.request()));

    private RetrofitUrlManager() {}

    public static RetrofitUrlManager getInstance() { return INSTANCE; }

    /** Adds the host-rewriting interceptor to the builder and returns it. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** @throws IllegalArgumentException when the text is not an http(s) URL */
    public void setGlobalDomain(String globalDomain) {
        HttpUrl url = HttpUrl.parse(globalDomain);
        if (url == null) throw new IllegalArgumentException("not an http(s) url: " + globalDomain);
        this.globalDomain = url;
    }

    public HttpUrl getGlobalDomain() { return globalDomain; }

    public void removeGlobalDomain() { globalDomain = null; }

    public void setRun(boolean run) { enabled = run; }

    public boolean isRun() { return enabled; }

    /** The request with the global domain's scheme, host and port, or unchanged when none is set. */
    public Request rewrite(Request request) {
        HttpUrl domain = globalDomain;
        if (!enabled || domain == null) return request;
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme()).host(domain.host()).port(domain.port()).build();
        return request.newBuilder().url(url).build();
    }
}
