package com.jaltato.customer.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.yariksoffice.lingver.Lingver
import java.lang.ref.WeakReference

/**
 * The application class. It keeps the instance for code without a context, tracks the activity
 * in front, and applies the app language before any screen starts.
 */
class JaltaToApp : Application() {

    /** The activity that was resumed last, cleared when it is destroyed. */
    var currentActivity: WeakReference<Activity>? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        Lingver.init(this, DEFAULT_LANGUAGE)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity?.get() === activity) currentActivity = null
            }
        })
    }

    companion object {
        private const val DEFAULT_LANGUAGE = "en"

        lateinit var instance: JaltaToApp
            private set
    }
}
