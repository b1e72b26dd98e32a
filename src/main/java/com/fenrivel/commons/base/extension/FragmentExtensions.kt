package com.fenrivel.commons.base.extension

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Collects from now while the fragment's view lives; the collection ends with the view.
 */
fun <T> Flow<T>.observeIn(fragment: Fragment) {
    fragment.viewLifecycleOwner.lifecycleScope.launch { collect() }
}

private fun Fragment.onViewDestroyed(action: () -> Unit) =
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) action()
    })

/**
 * Binds the fragment's view on first use and drops the binding when the view is destroyed.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T) = object : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: bind(thisRef.requireView()).also {
            binding = it
            thisRef.onViewDestroyed { binding = null }
        }
}

/**
 * Inflates bindingClass through its static inflate(LayoutInflater) on first use, for onCreateView.
 * When the view is destroyed, onDestroy runs and then the binding is dropped.
 */
class BottomSheetViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bindingClass: Class<T>,
    private val onDestroy: (() -> Unit)? = null
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: bindingClass.cast(
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, fragment.layoutInflater)
        )!!.also {
            binding = it
            fragment.onViewDestroyed {
                onDestroy?.invoke()
                binding = null
            }
        }
}
