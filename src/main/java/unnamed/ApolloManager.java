/*
 * Central GraphQL access point built on Apollo, RxJava 2 and OkHttp, normally reached through a
 * replaceable static instance. The constructor resolves endpoint URLs from the server config, or
 * from fixed fallbacks. It then builds three clients: an authenticated one, a public one without
 * auth headers, and one for WebSocket subscriptions. Callback methods check connectivity, run the
 * call on the io scheduler and deliver on the main thread or a given scheduler. They pass the
 * callback either a response or an error. Callback requests are tracked in a CompositeDisposable
 * and subscription calls in a list, so each group can be cancelled in bulk.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import api.type.CustomType;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloSubscriptionCall;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.internal.RealApolloSubscriptionCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.apollographql.apollo.subscription.WebSocketSubscriptionTransport;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.model.WvException;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

public class ApolloManager {

    /**
     * Not final: reset() swaps in a new instance, so callers should fetch it through getInstance()
     * each time. A caller that keeps the old reference keeps the old clients, URLs and token.
     */
    public static ApolloManager INSTANCE = new ApolloManager();
    /**
     * Holds the observers of query(), mutate() and mutateWithCallback(), plus jobs passed to
     * execute(). clearPendingRequests() disposes them all, after which their callbacks no longer
     * fire.
     */
    public CompositeDisposable pendingRequests = new CompositeDisposable();
    public ApolloClient apiClient;
    public ApolloClient publicClient;
    public ApolloClient subscriptionClient;
    /**
     * Has no interceptor and is used only by publicClient, so public requests go out without the
     * Authorization and User-Agent headers.
     */
    public OkHttpClient defaultHttpClient = new OkHttpClient.Builder().build();
    public OkHttpClient httpClient;
    public OkHttpClient wsHttpClient;

    /**
     * Filled by subscribe() and replaced with a new empty list by cancelSubscriptions().
     */
    public List<ApolloSubscriptionCall> subscriptionCalls = new ArrayList<>();
    public String publicGraphqlUrl;
    public String apiGraphqlWsUrl;
    public String apiGraphqlUrl;

    public ApolloManager() {
        // Both authenticated HTTP clients are built first because the init methods below read
        // them; each client gets its own interceptor instance.
        httpClient = new OkHttpClient.Builder().addInterceptor(createInterceptor()).build();
        wsHttpClient = new OkHttpClient.Builder().addInterceptor(createInterceptor()).build();

        ServerConfig serverConfig = ConfigStore.getServerConfig();
        // A missing config or an empty base URL selects the fixed fallback endpoints; otherwise
        // the three paths are appended to the configured base.
        if (serverConfig != null && !TextUtils.isEmpty(serverConfig.getBaseUrl())) {
            publicGraphqlUrl = serverConfig.getBaseUrl() + "/public/graphql";
            apiGraphqlUrl = serverConfig.getBaseUrl() + "/api/graphql";
            apiGraphqlWsUrl = serverConfig.getBaseUrl() + "/api/graphql-ws";
        } else {
            publicGraphqlUrl = "https://api.service.example/public/graphql";
            apiGraphqlUrl = "https://api.service.example/api/graphql";
            apiGraphqlWsUrl = "https://api.service.example/api/graphql-ws";
        }

        // The URLs above must be set before these calls. initPublicClient and initApiClient read
        // publicGraphqlUrl and apiGraphqlUrl, and initSubscriptionClient passes apiGraphqlWsUrl as
        // its server URL.
        initSubscriptionClient();

        initPublicClient();

        initApiClient();
    }

    public static ApolloManager getInstance() {
        return INSTANCE;
    }

    public static void reset() {
        INSTANCE = new ApolloManager();
    }

    /**
     * Adds the bearer token and the user agent to every request.
     */
    public final Interceptor createInterceptor() {
        return chain -> {
            // The token is read on every request, not when the client is built, so a token changed
            // in UserSession applies to the next HTTP call without rebuilding anything.
            final String authValue = "Bearer " + UserSession.getInstance().getUserInfo().getToken();
            Request.Builder builder = chain.request().newBuilder();
            builder.addHeader("Authorization", authValue);
            builder.addHeader("User-Agent", AppUtils2.getUserAgent());
            return chain.proceed(builder.build());
        };
    }

    /**
     * Only RealApolloSubscriptionCall entries get cancel(). The list is then replaced whole, so
     * every recorded call, cancelled or not, is forgotten.
     */
    public void cancelSubscriptions() {
        for (ApolloSubscriptionCall call : subscriptionCalls) {
            if (call instanceof RealApolloSubscriptionCall) {
                call.cancel();
            }
        }
        subscriptionCalls = new ArrayList<>();
    }

    /**
     * Synchronized with addListener so nothing is added while the set is being cleared. The
     * composite stays usable for later requests.
     */
    public synchronized void clearPendingRequests() {
        pendingRequests.clear();
    }

    /**
     * Registers adapters for six custom scalar types. This client serves query, queryObservable,
     * mutate and mutateObservable.
     */
    public final void initApiClient() {
        apiClient = ApolloClient.builder().serverUrl(apiGraphqlUrl)
                .okHttpClient(httpClient)
                .addCustomTypeAdapter(CustomType.LONG, CustomTypeAdapters.longAdapter)
                .addCustomTypeAdapter(CustomType.OFFSETDATETIME, CustomTypeAdapters.offsetDateTimeAdapter)
                .addCustomTypeAdapter(CustomType.LOCALDATE, CustomTypeAdapters.localDateAdapter)
                .addCustomTypeAdapter(CustomType.SQLDATE, CustomTypeAdapters.sqlDateAdapter)
                .addCustomTypeAdapter(CustomType.URL, CustomTypeAdapters.urlAdapter)
                .addCustomTypeAdapter(CustomType.BIGDECIMAL, CustomTypeAdapters.bigDecimalAdapter)
                .build();
    }

    /**
     * Only the LONG scalar adapter is registered, keyed by ScalarType2 rather than CustomType.
     * This client serves queryRx and mutateWithCallback.
     */
    public final void initPublicClient() {

        publicClient = ApolloClient.builder().serverUrl(publicGraphqlUrl)
                .okHttpClient(defaultHttpClient)
                .addCustomTypeAdapter(ScalarType2.LONG, CustomTypeAdapters.longAdapter)
                .build();


    }

    public final void initSubscriptionClient() {
        // The socket URL is rebuilt from the config here, instead of reusing apiGraphqlWsUrl,
        // because the transport needs a ws or wss scheme.
        ServerConfig serverConfig = ConfigStore.getServerConfig();

        String webSocketUrl;
        if (serverConfig != null && !TextUtils.isEmpty(serverConfig.getBaseUrl())) {
            webSocketUrl = serverConfig.getBaseUrl() + "/api/graphql-ws";
            // Both patterns are anchored, so only the leading scheme changes: https: becomes wss:
            // and http: becomes ws:. After the first replacement the text starts with wss:, so the
            // second pattern no longer matches.
            webSocketUrl = webSocketUrl.replaceFirst("^https:", "wss:").replaceFirst("^http:", "ws:");
        } else {
            webSocketUrl = "https://api.service.example/api/graphql-ws".replaceFirst("^https:", "wss:").replaceFirst("^http:", "ws:");
        }

        // Unlike the HTTP interceptor, this fixes the token into the socket URL when the method
        // runs. A new token reaches subscriptions only after the method runs again, for example
        // through reset().
        String url = webSocketUrl + "?" + "token" + "=" + UserSession.getInstance().getUserInfo().getToken();

        final String webSocketUrlWithParams = url + "&platform=Android&appVersion=2.3.10";
        // serverUrl gets the http-scheme apiGraphqlWsUrl, while subscription traffic goes through
        // the transport factory using the ws-scheme URL with the token and platform parameters.
        subscriptionClient = ApolloClient.builder().serverUrl(apiGraphqlWsUrl).
                okHttpClient(wsHttpClient).
                subscriptionTransportFactory(new WebSocketSubscriptionTransport.Factory(webSocketUrlWithParams, wsHttpClient)).
                addCustomTypeAdapter(CustomType.LONG, CustomTypeAdapters.longAdapter).
                addCustomTypeAdapter(CustomType.OFFSETDATETIME, CustomTypeAdapters.offsetDateTimeAdapter).
                addCustomTypeAdapter(CustomType.LOCALDATE, CustomTypeAdapters.localDateAdapter).
                addCustomTypeAdapter(CustomType.SQLDATE, CustomTypeAdapters.sqlDateAdapter).
                addCustomTypeAdapter(CustomType.URL, CustomTypeAdapters.urlAdapter).
                addCustomTypeAdapter(CustomType.BIGDECIMAL, CustomTypeAdapters.bigDecimalAdapter).
                build();
    }

    /**
     * Runs a query against the public client. The returned Observable is not tracked, so the
     * caller owns its disposal.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> Observable<Response<T>> queryRx(Query<D, T, V> query) {
        return Rx2Apollo
                .from(publicClient.query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public synchronized void addListener(Disposable disposable) {
        pendingRequests.add(disposable);
    }

    /**
     * Each call is recorded so cancelSubscriptions() can cancel it; toObservable() turns it into a
     * stream.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> ApolloSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
        final ApolloSubscriptionCall<T> call = subscriptionClient.subscribe(subscription);
        subscriptionCalls.add(call);
        return call;
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> void mutateWithCallback(Mutation<D, T, V> mutation, Callback<T> callback) {
        // Unlike query(), being offline returns silently here and the callback is never invoked.
        if (!isNetworkAvailable(BaseApplication.getInstance())) {
            return;
        }
        final DisposableObserver<com.apollographql.apollo.api.Response<T>> subscriber = createCallback(callback);
        Rx2Apollo.from(publicClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        // Tracked after subscribing so clearPendingRequests() can dispose it while the mutation is
        // in flight.
        addListener(subscriber);
    }

    /**
     * Rx2Apollo maps a subscription call to a Flowable, not an Observable. The result is
     * untracked; it ends through cancelSubscriptions() or by disposing the subscriber.
     */
    public <T> Flowable<Response<T>> toObservable(ApolloSubscriptionCall<T> subscriptionCall) {
        return Rx2Apollo
                .from(subscriptionCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> void query(Query<D, T, V> query, Callback<T> callback) {
        // Delivers the callback on the main thread.
        query(query, callback, AndroidSchedulers.mainThread());
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> void query(Query<D, T, V> query, Callback<T> callback, Scheduler scheduler) {
        // When offline, the callback runs at once on the caller's thread with a null response and
        // a WvException.
        if (!isNetworkAvailable(BaseApplication.getInstance())) {
            callback.onResult(null, new WvException("没有网络，请检查网络"));
            return;
        }
        addListener(
                Rx2Apollo
                        .from(apiClient.query(query))
                        .subscribeOn(Schedulers.io())
                        .observeOn(scheduler)
                        .subscribe((response) -> {
                            // Only the first GraphQL error's message is passed on. The callback
                            // runs before the logout check, and logout happens only when that
                            // message equals the fixed text below, ignoring case.
                            if (response.hasErrors()) {
                                callback.onResult(null, new Throwable(response.errors().get(0)
                                        .message()));
                                if ("未登录".equalsIgnoreCase(response.errors().get(0).message())) {
                                    LogoutHelper.logout();
                                }
                            } else if (response.data() != null) {
                                callback.onResult(response, null);
                            }
                        }, (err) -> {
                            // Stream errors reach the callback as the raw throwable, on the chosen
                            // scheduler.
                            callback.onResult(null, err);
                        })
        );
    }

    /**
     * Authenticated query as an untracked Observable; unlike the callback form of query(),
     * response errors are left to the caller.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> Observable<Response<T>> queryObservable(Query<D, T, V> query) {
        return Rx2Apollo
                .from(apiClient.query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as mutateWithCallback but on the authenticated client; when offline it also
     * returns without invoking the callback.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> void mutate(Mutation<D, T, V> mutation, Callback<T> callback) {
        if (!isNetworkAvailable(BaseApplication.getInstance())) {
            return;
        }
        final DisposableObserver<com.apollographql.apollo.api.Response<T>> subscriber = createCallback(callback);
        Rx2Apollo.from(apiClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
        addListener(subscriber);
    }

    /**
     * Same as queryObservable.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> Observable<Response<T>> query(Query<D, T, V> query) {
        return queryObservable(query);
    }

    /**
     * Same as mutateObservable.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> Observable<Response<T>> mutate(Mutation<D, T, V> mutation) {
        return mutateObservable(mutation);
    }

    /**
     * Tracks a running job (e.g. an upload) so clearPendingRequests disposes it too. A null job
     * (nothing was started) is ignored.
     */
    public void execute(Disposable job) {
        if (job != null) {
            addListener(job);
        }
    }

    /**
     * Authenticated mutation as an untracked Observable, delivered on the main thread.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> Observable<Response<T>> mutateObservable(Mutation<D, T, V> mutation) {
        return Rx2Apollo
                .from(apiClient.mutate(mutation))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps each response to at most one callback: the first GraphQL error message wrapped in a
     * Throwable, or the response when data is present. A response with neither produces nothing,
     * and unlike query() no logout check runs. Stream errors go to Logger.warn and then to the
     * callback, and completion is ignored.
     */
    public <T> DisposableObserver<com.apollographql.apollo.api.Response<T>> createCallback(Callback<T> callback) {
        return new DisposableObserver<Response<T>>() {
            @Override
            public void onError(Throwable e) {
                Logger.warn(e);
                callback.onResult(null, e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(com.apollographql.apollo.api.Response<T> response) {
                if (response.hasErrors()) {
                    callback.onResult(null, new Throwable(response.errors().get(0).message()));
                } else if (response.data() != null) {
                    callback.onResult(response, null);
                }
            }
        };
    }

    /**
     * The observer form of a callback, for a response that arrives another way (prefetched).
     */
    public <T> DisposableObserver<com.apollographql.apollo.api.Response<T>> wrapCallback(Callback<T> callback) {
        return createCallback(callback);
    }

    /**
     * Every call made in this class passes exactly one non-null argument: either the response or
     * the error.
     */
    public interface Callback<T> {
        void onResult(com.apollographql.apollo.api.Response<T> response, Throwable error);
    }

    public boolean isNetworkAvailable(Context context) {
        // A null context and a missing active network both yield false; otherwise the active
        // network's isAvailable() decides.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }
}
