/*
 * Returns the activity's ViewModelStore whenever invoked, reading it at call time.
 */
package com.pelnonix.walk.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
