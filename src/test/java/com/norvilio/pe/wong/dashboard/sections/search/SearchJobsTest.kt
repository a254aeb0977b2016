/*
 * Drives a guest's searches through Robolectric and checks what each screen shows and what the
 * word history stores. Each test takes its MainActivity from the AppHost rule in start, types into
 * a search field and presses Enter or taps a row. Every step then waits on await, which moves the
 * main looper's clock until a probe returns non-null. The probes are top, the last resumed
 * fragment of a type anywhere in the fragment tree, and texts, the visible text under a view.
 * history reads the Room word table off the main thread, newest first.
 */
package com.norvilio.pe.wong.dashboard.sections.search

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norvilio.pe.wong.AppHost
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.core.database.NorvilioDatabase
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.EmptySearchFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.MultipleSearchFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment
import com.norvilio.pe.wong.suggestsearch.ErrorNotFoundWordFragment
import com.norvilio.pe.wong.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import kotlin.concurrent.thread

/** A guest searches from the home search bar against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    @get:Rule
    val host = AppHost()

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = host.main(guest = true)
    }

    @Test
    fun searchByTextShowsSuggestionsThenProductsAndKeepsTheWord() {
        // Home must be resumed with a view before its field is touched, or requireView would
        // throw.
        val home = await { top<HomeFragment>() }
        val field = home.requireView().findViewById<EditText>(R.id.etSearch)
        // The field takes focus before the text arrives, as it would for someone typing.
        field.requestFocus()
        field.setText("leche")
        // The word is submitted only after a suggestion starting with "Leche evaporada" is listed.
        await { texts(home.requireView().findViewById(R.id.rvSuggestionsList)).takeIf { it.any { t -> t.startsWith("Leche evaporada") } } }
        // A single Enter key-down submits the word. The wait below passes only when a results list
        // shows the matching product.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val results = await { top<SearchResultListFragment>()?.takeIf { texts(it.requireView()).any { t -> t.startsWith("Leche evaporada") } } }
        // The results hold only matches for the word, so no rice product may appear.
        assertTrue(texts(results.requireView()).none { it.startsWith("Arroz") })
        // Newest first: the history the search bars show.
        await { history().firstOrNull()?.takeIf { it == "leche" } }
    }

    @Test
    fun enterNeedsThreeLettersAndHistoryKeepsTheFourNewestWordsOnce() {
        // Frames come only as the waits move the clock. Otherwise Robolectric moves it a frame ahead at each frame that
        // an animation asks for, and one wait could run the home images' shimmer through, the 3 s snackbar with it.
        ShadowChoreographer.setPaused(true)
        // "le" has two letters, one short of the minimum, so the message must show and no results
        // screen may open.
        searchFromHome("le")
        val message = activity.getString(R.string.insert_min_characters)
        await { texts(activity.window.decorView).takeIf { message in it } }
        assertTrue(top<SearchResultFragment>() == null)
        // palta is searched twice. On the second pass the wait below passes at once, because the
        // word is already stored.
        for (word in listOf("manzana", "platano", "palta", "tomate", "yogur", "palta")) {
            searchFromHome(word)
            await { history().takeIf { word in it } }
        }
        // Trace: the five distinct words, newest first, are yogur, tomate, palta, platano and
        // manzana. The repeated palta adds no copy and does not move, and the cap of four drops
        // manzana.
        assertEquals(listOf("yogur", "tomate", "palta", "platano"), history())
    }

    @Test
    fun noResultsShowEmptyTabThenNotFoundWithTopSearches() {
        // A word that matches nothing opens the results screen on its empty tab.
        searchFromHome("zzqxw")
        await { top<EmptySearchFragment>() }
        val field = await { top<SearchResultFragment>() }.requireView().findViewById<EditText>(R.id.etSearch)
        field.requestFocus()
        field.setText("zzqxw")
        val notFound = await { top<ErrorNotFoundWordFragment>() }
        // Searching the same word again from the results field opens the not-found screen and
        // leaves that field empty.
        assertTrue(field.text.isEmpty())
        // The top searches appear only once the not-found screen's own field has focus.
        notFound.requireView().findViewById<EditText>(R.id.etSearch).requestFocus()
        val topSearches = await {
            notFound.requireView().findViewById<RecyclerView>(R.id.rvSuggestions).takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        // A row's view holder exists only after layout, so it is awaited apart from the item
        // count.
        val first = await { topSearches.findViewHolderForAdapterPosition(0) }
        val word = texts(first.itemView).first()
        first.itemView.tap()
        // The tapped word is matched ignoring case, because product names capitalise it.
        val results = await { top<SearchResultListFragment>()?.takeIf { texts(it.requireView()).any { t -> t.contains(word, ignoreCase = true) } } }
        assertTrue(results.isVisible)
    }

    @Test
    fun multipleSearchShowsATabPerItem() {
        val home = await { top<HomeFragment>() }
        // The search options open with a tap on the search field.
        home.requireView().findViewById<View>(R.id.etSearch).tap()
        home.requireView().findViewById<View>(R.id.multipleSearch).tap()
        val multiple = await { top<MultipleSearchFragment>() }
        // Trace: splitting on commas gives "arroz", "leche", "" and "arroz". Spaces are trimmed,
        // the empty item and the repeated arroz are dropped, and two tabs remain.
        multiple.requireView().findViewById<EditText>(R.id.searchBox).setText("arroz, leche,, arroz")
        multiple.requireView().findViewById<View>(R.id.searchButton).tap()
        val tabs = await { top<SearchResultFragment>()?.requireView()?.findViewById<TabLayout>(R.id.tabLayout)?.takeIf { it.tabCount > 0 } }
        assertEquals(listOf("arroz", "leche"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Some result list must also show an "Arroz extra" product for the first tab's word.
        await { top<SearchResultListFragment>()?.takeIf { texts(it.requireView()).any { t -> t.startsWith("Arroz extra") } } }
    }

    @Test
    fun brandSuggestedInTheCategoriesSearchKeepsTheTypedWord() {
        await { top<HomeFragment>() }
        // Home is awaited first, so the bottom bar the tap lands on exists.
        activity.findViewById<View>(R.id.categoriesFragmentDestination).tap()
        val categories = await { top<CategoriesFragment>() }
        val field = categories.requireView().findViewById<EditText>(R.id.etSearch)
        field.requestFocus()
        field.setText("man")
        val brands = categories.requireView().findViewById<RecyclerView>(R.id.rvSuggestionsBrands)
        // Brand suggestions have their own list, and its first row must read Manantial for "man".
        val brand = await { brands.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { "Manantial" in texts(it) } }
        brand.tap()
        val tabs = await { top<SearchResultFragment>()?.requireView()?.findViewById<TabLayout>(R.id.tabLayout)?.takeIf { it.tabCount > 0 } }
        // The tab title joins the typed word and the brand with a space: "man" and "Manantial"
        // give "man Manantial".
        assertEquals(listOf("man Manantial"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /**
     * Types and presses Enter in one go, without waiting for suggestions as the first test does.
     */
    private fun searchFromHome(text: String) {
        val field = await { top<HomeFragment>() }.requireView().findViewById<EditText>(R.id.etSearch)
        field.requestFocus()
        field.setText(text)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    /** The Room history, newest first; Room refuses the main thread, which a Robolectric test runs on. */
    private fun history(): List<String> {
        var words = emptyList<String>()
        // join blocks until the worker thread has assigned words, so the list is complete when it
        // is returned.
        thread { words = NorvilioDatabase.getDatabase(activity).wordDao().getAllWords().map { it.word } }.join()
        return words
    }

    /**
     * Walks the fragment tree depth first, each parent before its children, across every child
     * fragment manager.
     */
    private fun all(list: List<Fragment> = activity.supportFragmentManager.fragments): List<Fragment> =
        list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /**
     * lastOrNull prefers the deepest or latest-added match. A fragment without a view is skipped,
     * so callers can call requireView safely.
     */
    private inline fun <reified T : Fragment> top(): T? = all().filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null }

    /**
     * Up to 200 rounds. Each round runs the main looper through 100 ms of its clock, then sleeps
     * 50 ms of real time for background threads, so a wait covers 20 s of clock before failing.
     */
    private fun <T> await(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(50)
        }
        // On timeout the message names the visible fragments and the screen's text, to show where
        // the flow stopped.
        throw AssertionError("not reached; showing " + all().filter { it.isVisible }.map { it.javaClass.simpleName } + texts(activity.window.decorView))
    }

    /**
     * Hidden subtrees are skipped whole and blank texts are dropped. An EditText is a TextView, so
     * typed text counts too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
