/*
 * Returns the activity's default ViewModel factory whenever invoked, reading it at call time.
 */
package com.pelnonix.walk.ui.main

import androidx.activity.ComponentActivity

class ViewModelFactoryLambda(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
