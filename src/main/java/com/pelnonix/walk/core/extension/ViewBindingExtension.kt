package com.pelnonix.walk.core.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.pelnonix.walk.core.base.BaseActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Activity: binds on first read (after setContentView), e.g. `by viewBinding { XBinding.bind(viewParent) }`.
 */
fun <VB : ViewBinding> BaseActivity.viewBinding(bind: () -> VB): Lazy<VB> =
    lazy(LazyThreadSafetyMode.NONE, bind)

/**
 * Fragment: binds the fragment's view on first read and forgets it when the view is destroyed,
 * e.g. `by viewBinding(FragmentXBinding::bind)`. Read only between onViewCreated and onDestroyView.
 */
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    object : ReadOnlyProperty<Fragment, VB> {
        private var binding: VB? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
            binding?.let { return it }
            val view = thisRef.requireView()
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding = null
                }
            })
            return bind(view).also { binding = it }
        }
    }
