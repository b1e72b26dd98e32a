/*
 * Base fragment that inflates the given layout, exposes a binding and a view model, and calls
 * onInit once its view is created. It also offers a list spacing decoration and a shortcut to
 * navigate through the fragment's NavController.
 */
package com.fenrivel.commons.base.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenrivel.commons.base.viewmodel.BaseViewModel
import com.sp.presentation.R

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel<*, *, *>>(@LayoutRes layoutId: Int) :
    Fragment(layoutId) {

    abstract val viewBinding: VB
    abstract val viewModel: VM

    /**
     * Spaces list items vertically by R.dimen.optionsItemMargin.
     */
    val adapterMargin: RecyclerView.ItemDecoration
        get() = object : RecyclerView.ItemDecoration() {
            // The getter builds a new decoration on each access. Every item, the last one
            // included, gets the margin below it and no other offset.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.optionsItemMargin)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
    }

    open fun onInit() {}

    /**
     * Uses the NavController found from this fragment; destinationId may be a destination or an
     * action id.
     */
    fun onRoute(destinationId: Int, args: Bundle? = null) = findNavController().navigate(destinationId, args)
}
