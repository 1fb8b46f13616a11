/*
 * App.onCreate runs at process start and builds the app-wide state before any screen runs. It
 * initialises the utility library and MMKV, creates the two app-wide ViewModels in its own store,
 * and publishes them through the companion's lateinit fields, which the top-level lazy vals read.
 * It then keeps AppManager's activity stack in step with the lifecycle and sets up LoadSir and
 * crash handling. Reading those fields or vals before onCreate throws, since a lateinit property
 * is unset until assigned.
 */
package com.cyrovo.xingyungou.mall.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.Utils
import com.cyrovo.xingyungou.mall.app.event.AppViewModel
import com.cyrovo.xingyungou.mall.app.event.EventViewModel
import com.cyrovo.xingyungou.mall.app.ui.activity.ErrorActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.SplashActivity
import com.cyrovo.xingyungou.mall.app.util.AppManager
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.loadCallBack.EmptyCallback
import com.cyrovo.xingyungou.mall.app.weight.loadCallBack.ErrorCallback
import com.cyrovo.xingyungou.mall.app.weight.loadCallBack.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.base.appContext

/**
 * Read once on first access and cached, so later reassignment of App.appViewModelInstance is not
 * seen.
 */
val appViewModel : AppViewModel by lazy { App.appViewModelInstance }

/**
 * Like appViewModel, this is fixed to whatever instance is present on its first access.
 */
val eventViewModel : EventViewModel by lazy { App.eventViewModelInstance }

/**
 * The application: holds the app-wide ViewModels, keeps the activity stack AppManager reads, sets
 * up the LoadSir state pages and points crashes at ErrorActivity.
 */
class App : Application(), ViewModelStoreOwner {

    companion object {
        lateinit var instance: App
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
    }

    /**
     * The application owns this store, so ViewModels kept here outlive any single screen.
     */
    private val appViewModelStore = ViewModelStore()

    /** Every confirmation dialog shown so far. */
    val dialogs = mutableListOf<MaterialDialog>()

    override fun getViewModelStore(): ViewModelStore = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        Utils.init(this)
        // MMKV is set up before the ViewModels are created, because AppViewModel's init already
        // reads the cached user through CacheUtil.
        MMKV.initialize(this)
        // NewInstanceFactory calls each class's no-argument constructor, and asking this provider
        // again for a class returns the stored instance.
        val provider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        appViewModelInstance = provider.get(AppViewModel::class.java)
        eventViewModelInstance = provider.get(EventViewModel::class.java)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
                AppManager.getAppManager().addActivity(activity)
            // Together with the add on create, this keeps only live activities on the stack.
            override fun onActivityDestroyed(activity: Activity) = AppManager.getAppManager().removeActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            // The resumed activity is the one on top, also when the user comes back to it.
            override fun onActivityResumed(activity: Activity) = AppManager.getAppManager().run {
                removeActivity(activity)
                addActivity(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        // SuccessCallback as the default means a view registered later first shows its own
        // content, not a state page.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(CustomCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        // After an uncaught crash the library shows ErrorActivity, and restarting from there
        // begins at SplashActivity.
        CaocConfig.Builder.create()
            .restartActivity(SplashActivity::class.java)
            .errorActivity(ErrorActivity::class.java)
            .apply()
    }
}
