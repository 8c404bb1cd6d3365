/*
 * Robolectric tests that start screens from recorded intents, wait for lists loaded off the main
 * thread, and check titles, dial intents, refresh and navigation. Because open starts whatever the
 * app last asked for, each test chains taps and opens through real intents. Start renders the
 * launcher screen to target/home.png and prints its visible text.
 */
package com.syrifen.template

import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.template.common.adapter.BaseRecyclerAdapter
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** Starts [intent]'s screen, by default the last one asked for. */
fun open(intent: Intent = Shadows.shadowOf(getApplication()).nextStartedActivity): Activity = Robolectric
    .buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

/** List [id], once it shows the three entries it loads off the main thread. */
fun Activity.rows(id: Int = R.id.mRecyclerView): RecyclerView = findViewById<RecyclerView>(id).apply {
    // Allows up to 1000 rounds of 10 ms real sleep plus 10 ms of main-looper time, about 10 s in
    // all, before failing.
    repeat(1000) {
        // Also waits for layout, so that child views exist for getChildAt.
        if (adapter!!.itemCount == 3 && !isLayoutRequested) return this
        Thread.sleep(10)
        // Lets queued main-thread posts and layout passes run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
    throw AssertionError("list not loaded")
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun home() = open(Intent(getApplication(), MainActivity::class.java))

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Formats the next started intent as "action data", e.g. "android.intent.action.DIAL
     * tel:02055550102".
     */
    private fun dialed() = Shadows.shadowOf(getApplication()).nextStartedActivity.run { "$action $data" }

    /** Empties list [id] and refreshes it as a pull does: it must reload and stop. */
    private fun Activity.refresh(id: Int = R.id.mRecyclerView) {
        (rows(id).adapter as BaseRecyclerAdapter<*>).updateData(emptyList())
        // Set before the listener runs, so the final assert proves the listener itself cleared it.
        val layout = findViewById<SwipeRefreshLayout>(R.id.mRefreshLayout).apply { isRefreshing = true }
        // The listener is read by reflection from the private field mListener and called just as a
        // pull gesture would call it.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(layout, "mListener").onRefresh()
        // Waits until the emptied list shows three rows again.
        rows(id)
        assertEquals(false, layout.isRefreshing)
    }

    /** Opens the list of home entry [id], checks [title], refreshes it, opens its last row. */
    private fun detail(id: Int, title: String): Activity {
        home().tap(id)
        val list = open()
        assertEquals(title, list.findViewById<CommonTitleBar>(R.id.titleBar).centerTextView.text)
        list.refresh()
        // Child 2 is the third and last row, since rows waits for exactly three.
        list.rows().getChildAt(2).performClick()
        return open()
    }

    @Test
    fun homeListsData1DialsATappedRowRefreshesAndItsBannerOpensTheFirstData2() {
        val home = home()
        // Child 1 is the second row; tapping it is expected to start a dial intent.
        home.rows(R.id.rvJingXuan).getChildAt(1).performClick()
        assertEquals("android.intent.action.DIAL tel:02055550102", dialed())
        home.refresh(R.id.rvJingXuan)
        home.tap(R.id.ivBanner)
        // open() starts the screen that the banner tap requested.
        assertEquals("零担运费怎么算", open().text(android.R.id.text1))
    }

    @Test
    fun newsListOpensTheTappedEntryAndBackClosesIt() {
        val detail = detail(R.id.tvOnlineService, "货运资讯")
        assertEquals("冷链货物交接", detail.text(android.R.id.text1))
        detail.findViewById<CommonTitleBar>(R.id.titleBar).getLeftImageButton().performClick()
        assertEquals(true, detail.isFinishing)
    }

    @Test
    fun vehicleListOpensTheTappedEntryWhoseButtonDialsIt() {
        val detail = detail(R.id.tvJieTiaoChangShi, "车源智配")
        detail.tap(R.id.btnCall)
        assertEquals("android.intent.action.DIAL tel:02255550103", dialed())
    }

    @Test
    fun casesListOpensTheTappedEntry() {
        assertEquals("02255550103", detail(R.id.tvJieTiaoFanBen, "案例范本").text(android.R.id.text2))
    }
}

/** The start (README): the launcher's texts, and target/home.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val app = getApplication()
        // rows waits for the list to load, so the capture shows loaded data.
        val root = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).rows(R.id.rvJingXuan).rootView
        println(Shadows.shadowOf(root).innerText())
        // Draws the laid-out root into an ARGB bitmap and saves it as PNG, which is lossless, so
        // quality 100 has no effect; the target directory must exist or outputStream throws.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
