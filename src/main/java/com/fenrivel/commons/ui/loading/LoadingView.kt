/*
 * Shows the loading layout inside a LinearLayout, inflated at construction; @JvmOverloads
 * generates the constructors that XML inflation and code calls need.
 */
package com.fenrivel.commons.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.sp.presentation.databinding.ViewLoadingBinding

class LoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * attachToRoot true adds the inflated layout as a child of this view.
     */
    private val viewBinding = ViewLoadingBinding.inflate(LayoutInflater.from(context), this, true)


}
