package com.cyrovo.xingyungou.mall

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.SplashActivity
import com.cyrovo.xingyungou.mall.app.ui.fragment.HomeChildFragment
import com.cyrovo.xingyungou.mall.app.ui.fragment.HomeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its launcher does (README: the start command): the backend stand-in runs on
 * this machine, the app's server setting points at it, SplashActivity is launched, and each screen
 * reached is printed (its visible texts) and drawn to target/screens/, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {

    @Test
    fun start() {
        TestBackend.pointApp()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val agreement = showingDialog()
        show("splash", agreement.window!!.decorView)
        agreement.findViewById<View>(R.id.second_confirmation_dialog_sure).performClick()
        val main = Robolectric.buildActivity(shadowOf(splash).nextStartedActivity.component!!.className
            .let { Class.forName(it).asSubclass(android.app.Activity::class.java) }).setup().get()
        val upgrade = showingDialog(R.id.sys_progress)
        // The home asks for its menu, goods and categories a moment after it shows; the picture waits for them.
        val home = (main as MainActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor("the home's menu, strip and feed on the screen") {
            val feed = home.childFragmentManager.fragments.filterIsInstance<HomeChildFragment>().firstOrNull { it.isResumed }
            feed != null && listOf(home.mViewBind.pageMenuLayout, home.mViewBind.highCommissionRecyclerView, feed.mViewBind.recyclerView)
                .all { texts(it).isNotEmpty() }
        }
        show("main", main.window.decorView)
        show("main-dialog", upgrade.window!!.decorView)
    }

    private fun show(name: String, root: View) {
        println("== $name ==")
        texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
