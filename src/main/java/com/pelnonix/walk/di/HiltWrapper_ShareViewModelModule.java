/*
 * Module with no bindings of its own that only includes ShareViewModelModule.
 */
package com.pelnonix.walk.di;

import dagger.Module;

@Module(includes = {
    ShareViewModelModule.class
})
public final class HiltWrapper_ShareViewModelModule {
}
