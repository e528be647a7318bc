/*
 * Wires the app's shared services once at process start. It initialises preference storage and
 * toasts, then builds one OkHttp client, one Retrofit instance, Gson, an error handler and an
 * image loader, and wraps them in an anonymous AppComponent. Every getter returns the same
 * instance, so all screens share one network stack and one Gson. getAppComponent returns null
 * until onCreate has run, so components must be built only after the application is created.
 */
package com.example.zhugeyouliao.app;

import android.app.Application;

import com.example.zhugeyouliao.R;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.luck.picture.lib.tools.SPUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the AppComponent the screens inject from: Retrofit at the server address setting (app_domain),
 * Gson, the error handler that shows an error as a message, AppManager and the image loader.
 */
public class MyApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any request, because the token header is read from SPUtils on every
        // call and storage has to be ready.
        SPUtils.init(this);
        AppManager appManager = AppManager.getAppManager().init(this);
        // Initialised before the error handler is built, since that handler reports errors through
        // ToastUtils.show.
        com.hjq.toast.ToastUtils.init(this);

        Gson gson = new Gson();
        // Every request carries the stored login so the server knows the user.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", SPUtils.getInstance().getString("token")).build()))
                .build();
        // Retrofit requires this base URL to end in '/'; otherwise baseUrl throws
        // IllegalArgumentException.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.app_domain))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        IRepositoryManager repositoryManager = new RepositoryManager(retrofit, this);
        // Errors that reach this handler are only shown as a toast of the throwable's message;
        // nothing is logged or retried here.
        RxErrorHandler rxErrorHandler = RxErrorHandler.builder()
                .with(this)
                .responseErrorListener((context, t) -> com.hjq.toast.ToastUtils.show(t.getMessage()))
                .build();
        ImageLoader imageLoader = new ImageLoader();
        Application application = this;

        // Anonymous component built by hand rather than by Dagger; the captured locals are
        // effectively final, so each getter always hands back the single instance created above.
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }

            @Override
            public OkHttpClient okHttpClient() {
                return okHttpClient;
            }
        };
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
