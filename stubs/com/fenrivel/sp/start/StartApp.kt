/*
 * Starts the app in its host, Robolectric: MainActivity with the engine's stand-in (EnginePage) in
 * place, printing what the screen shows before and after the engine reports the game ready, and the
 * New game dialog.
 * Run it with the README's start command.
 */
package com.fenrivel.sp.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.fenrivel.sp.engine.Engine
import com.fenrivel.sp.engine.EnginePage
import com.fenrivel.sp.presentation.MainActivity
import com.sp.presentation.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EnginePage::class])
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val engine = Engine(activity.findViewById(R.id.cardTable))
        println("The engine's page: ${engine.page.lastLoadedUrl}")
        println(Screen.describe(activity.window.decorView))
        engine.bridge.gameReady()
        shadowOf(Looper.getMainLooper()).idle()
        println("After the engine reported the game ready:")
        println(Screen.describe(activity.window.decorView))
        println("Calls into the engine: ${engine.calls}")
        Screen.click(activity.findViewById(R.id.navigationView), "New game")
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        println("The New game dialog:")
        println(Screen.describe(navHost.childFragmentManager.fragments.last().requireView()))
    }
}

/**
 * Reads what a view tree shows, Compose content included, and clicks Compose content by its text.
 */
object Screen {
    fun describe(view: View, indent: String = ""): String {
        if (view.visibility != View.VISIBLE) return ""
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val art = listOfNotNull((view as? ImageView)?.drawable, view.background, *(view as? TextView)?.compoundDrawablesRelative.orEmpty())
            .map { shadowOf(it).createdFromResId }.filter { it > 0 }.joinToString("") { " @" + view.resources.getResourceEntryName(it) }
        val compose = (view as? ComposeView)?.let { " " + texts(root(it)) } ?: ""
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { describe(group.getChildAt(it), "$indent  ") } } ?: ""
        return "$indent${view.javaClass.simpleName}$id$text$art$compose\n$children"
    }

    fun click(composeView: ComposeView, text: String) {
        val node = nodes(root(composeView)).first { texts(it).contains(text) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun root(view: ComposeView) = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.distinct()
}
