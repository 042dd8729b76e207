/*
 * Module with no bindings of its own that only includes ViewModelModule.
 */
package com.pelnonix.walk.di;

import dagger.Module;

@Module(includes = {
    ViewModelModule.class
})
public final class HiltWrapper_ViewModelModule {
}
