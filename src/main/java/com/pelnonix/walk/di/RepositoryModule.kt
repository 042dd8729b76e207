/*
 * Hilt module that binds each repository interface to its Impl class, so code asking for the
 * interface gets the implementation. Each binding is abstract and marked @Binds, so Hilt builds
 * the Impl through its own injectable constructor and no construction code lives here. Every
 * binding is @Singleton, which gives one repository per interface for the app's lifetime.
 */
package com.pelnonix.walk.di

import com.pelnonix.walk.repository.ConfigRepository
import com.pelnonix.walk.repository.ConfigRepositoryImpl
import com.pelnonix.walk.repository.FunctionsRepository
import com.pelnonix.walk.repository.FunctionsRepositoryImpl
import com.pelnonix.walk.repository.GameRepository
import com.pelnonix.walk.repository.GameRepositoryImpl
import com.pelnonix.walk.repository.GoodsRepository
import com.pelnonix.walk.repository.GoodsRepositoryImpl
import com.pelnonix.walk.repository.HabitRepository
import com.pelnonix.walk.repository.HabitRepositoryImpl
import com.pelnonix.walk.repository.HealthyRepository
import com.pelnonix.walk.repository.HealthyRepositoryImpl
import com.pelnonix.walk.repository.HomeRepository
import com.pelnonix.walk.repository.HomeRepositoryImpl
import com.pelnonix.walk.repository.OtherRepository
import com.pelnonix.walk.repository.OtherRepositoryImpl
import com.pelnonix.walk.repository.SportRepository
import com.pelnonix.walk.repository.SportRepositoryImpl
import com.pelnonix.walk.repository.StepRepository
import com.pelnonix.walk.repository.StepRepositoryImpl
import com.pelnonix.walk.repository.UserRepository
import com.pelnonix.walk.repository.UserRepositoryImpl
import com.pelnonix.walk.repository.WalletRepository
import com.pelnonix.walk.repository.WalletRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * @Description  用于仓库Repository 与 多种数据源相关的 Module
 */

@InstallIn(SingletonComponent::class)
@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindUserRepository(repository: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun bindHomeRepository(repository: HomeRepositoryImpl): HomeRepository

    /**
     * The StepRepository that ViewModelModule hands to StepViewModel is this shared instance.
     */
    @Binds
    @Singleton
    abstract fun bindStepRepository(repository: StepRepositoryImpl): StepRepository

    @Binds
    @Singleton
    abstract fun bindFunctionsRepository(repository: FunctionsRepositoryImpl): FunctionsRepository

    @Binds
    @Singleton
    abstract fun bindConfigRepository(repository: ConfigRepositoryImpl): ConfigRepository

    @Binds
    @Singleton
    abstract fun bindGoodsRepository(repository: GoodsRepositoryImpl): GoodsRepository

    @Binds
    @Singleton
    abstract fun bindHealthyRepository(repository: HealthyRepositoryImpl): HealthyRepository

    @Binds
    @Singleton
    abstract fun bindHabitRepository(repository: HabitRepositoryImpl): HabitRepository

    @Binds
    @Singleton
    abstract fun bindSportRepository(repository: SportRepositoryImpl): SportRepository

    /**
     * This is the WalletRepository that ShareViewModelModule passes to ShareViewModel.
     */
    @Binds
    @Singleton
    abstract fun bindWalletRepository(repository: WalletRepositoryImpl): WalletRepository

    @Binds
    @Singleton
    abstract fun bindGameRepository(repository: GameRepositoryImpl): GameRepository

    /**
     * Adding a repository takes an interface, an injectable Impl and one more abstract method like
     * these; a second binding for the same interface fails as a duplicate.
     */
    @Binds
    @Singleton
    abstract fun bindOtherRepository(repository: OtherRepositoryImpl): OtherRepository
}
