/*
 * Reads a "type" attribute once at construction and inflates one of two navigation layouts into
 * this ConstraintLayout. "small" gives three view buttons, and any other value gives a Compose
 * NavigationBar. Either way, clicks go to three nullable callback properties. The callbacks are
 * read at click time, so they can be set any time after construction.
 */
package com.fenrivel.sp.presentation.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.fenrivel.commons.base.extension.setSafeOnClickListener
import com.sp.presentation.R
import com.sp.presentation.databinding.ViewSmallNavigationBinding
import com.sp.presentation.databinding.ViewStandardNavigationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NavigationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Assigned once, during init, before bindButtonsListeners reads it. It holds either a small or
     * a standard binding, and the listener code tells them apart by type.
     */
    private lateinit var viewBinding: ViewBinding

    /**
     * A null callback turns the matching click into a no-op rather than an error.
     */
    var onNewGameClicked: (() -> Unit)? = null
    var onRemoveAdsClicked: (() -> Unit)? = null
    var onSettingsClicked: (() -> Unit)? = null

    init {
        initAttributes(attributeSet)
    }

    private fun initAttributes(attributeSet: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.Navigation)

        val type = typedArray.getString(R.styleable.Navigation_type)
        // The value is copied out before recycle, since a recycled TypedArray must not be read
        // again.
        typedArray.recycle()

        initNavigationView(type)
    }

    private fun initNavigationView(
        type: String?
    ) {
        // A missing attribute gives null, so it falls to the else branch and inflates the standard
        // layout, the same as "standard".
        viewBinding = when (type) {
            "small" -> ViewSmallNavigationBinding.inflate(
                LayoutInflater.from(
                    context
                ), this
            )

            "standard" -> ViewStandardNavigationBinding.inflate(
                LayoutInflater.from(
                    context
                ), this
            )

            else -> ViewStandardNavigationBinding.inflate(
                LayoutInflater.from(
                    context
                ), this
            )
        }
        bindButtonsListeners()
    }

    /**
     * The small binding is tried first, and the standard binding is tried only when the cast
     * fails.
     */
    private fun bindButtonsListeners() {
        (viewBinding as? ViewSmallNavigationBinding)?.let { smallNavigationBinding ->
            smallNavigationBinding.btnNewGame.setSafeOnClickListener {
                onNewGameClicked?.invoke()
            }
            smallNavigationBinding.btnRemoveAds.setSafeOnClickListener {
                onRemoveAdsClicked?.invoke()
            }
            smallNavigationBinding.btnSettings.setSafeOnClickListener {
                onSettingsClicked?.invoke()
            }
        } ?: run {
            (viewBinding as? ViewStandardNavigationBinding)?.let { standardNavigationBinding ->
                standardNavigationBinding.navigationView.setContent {
                    // These lambdas read the properties at click time instead of capturing their
                    // current values, so a callback assigned after inflation still fires.
                    NavigationBar(
                        onNewGameClicked = { onNewGameClicked?.invoke() },
                        onRemoveAdsClicked = { onRemoveAdsClicked?.invoke() },
                        onSettingsClicked = { onSettingsClicked?.invoke() },
                    )
                }
            }
        }
    }
}
