// Stand-in for the JetpackMvvm library (not served by any registry here): the application context.
package me.hgj.jetpackmvvm.base

import android.app.Application

/** The running Application; the app's Application class hands itself in at start. */
lateinit var appContext: Application
