/*
 * Hilt module that builds ShareViewModel directly from the shared preferences service and the
 * wallet repository.
 */
package com.pelnonix.walk.di

import com.pelnonix.walk.repository.WalletRepository
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.viewmodel.ShareViewModel
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object ShareViewModelModule {

    /**
     * As a singleton, every injection site gets the same ShareViewModel for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideShareViewModel(sp: SharedPrefService, walletRepository: WalletRepository):ShareViewModel{
        return ShareViewModel(sp, walletRepository)
    }
}
