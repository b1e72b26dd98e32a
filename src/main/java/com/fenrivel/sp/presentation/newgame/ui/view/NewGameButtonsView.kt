/*
 * A view that inflates the new-game button layout into itself and lets its owner attach one action
 * to each of its two buttons, the new-game button and the same-deal button.
 */
package com.fenrivel.sp.presentation.newgame.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.sp.presentation.databinding.ViewNewGameButtonsBinding

class NewGameButtonsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * The two-argument inflate attaches the inflated layout to this view, so the buttons become
     * children of this LinearLayout.
     */
    private val viewBinding = ViewNewGameButtonsBinding.inflate(LayoutInflater.from(context), this)

    fun setOnNewGameButtonClicked(action: () -> Unit) = viewBinding.btnNewGame.setSafeOnClickListener { action() }

    fun setOnSameGameButtonClicked(action: () -> Unit) = viewBinding.btnSameDeal.setSafeOnClickListener { action() }
}
