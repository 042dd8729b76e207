package com.pelnonix.walk.di

import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.viewmodel.ShareViewModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ShareViewModelModule {

    /**
     * Singleton, so this ShareViewModel is one instance shared app-wide, not one per screen.
     */
    @Provides
    @Singleton
    fun provideShareViewModel(sp: SharedPrefService):ShareViewModel{
        return ShareViewModel(sp)
    }
}
