/*
 * Hilt module that constructs each feature ViewModel by hand from its repository and the shared
 * SharedPrefService. Unlike ShareViewModel, none of these providers is scoped, so every injection
 * point gets a fresh ViewModel built around the same singleton repository and preferences service.
 * Because they are built here and not through a ViewModelProvider factory, their lifetime follows
 * whatever holds the injected reference.
 */
package com.pelnonix.walk.di

import com.pelnonix.walk.repository.ConfigRepository
import com.pelnonix.walk.repository.FunctionsRepository
import com.pelnonix.walk.repository.GoodsRepository
import com.pelnonix.walk.repository.HabitRepository
import com.pelnonix.walk.repository.HealthyRepository
import com.pelnonix.walk.repository.HomeRepository
import com.pelnonix.walk.repository.SportRepository
import com.pelnonix.walk.repository.StepRepository
import com.pelnonix.walk.repository.UserRepository
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.viewmodel.ConfigViewModel
import com.pelnonix.walk.viewmodel.FunctionsViewModel
import com.pelnonix.walk.viewmodel.GoodsViewModel
import com.pelnonix.walk.viewmodel.HabitViewModel
import com.pelnonix.walk.viewmodel.HealthyViewModel
import com.pelnonix.walk.viewmodel.HomeViewModel
import com.pelnonix.walk.viewmodel.SportViewModel
import com.pelnonix.walk.viewmodel.StepViewModel
import com.pelnonix.walk.viewmodel.UserViewModel
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

/**
 * @Description  ViewModel Factory
 */

@InstallIn(SingletonComponent::class)
@Module
object ViewModelModule {

    /**
     * Two classes injecting UserViewModel receive two separate instances, so state set in one is
     * not seen by the other.
     */
    @Provides
    fun provideUserViewModel(
        userRepository: UserRepository,
        sharedPrefService: SharedPrefService
    ): UserViewModel {
        return UserViewModel(userRepository, sharedPrefService)
    }

    @Provides
    fun provideHomeViewModel(
        homeRepository: HomeRepository,
        sharedPrefService: SharedPrefService
    ): HomeViewModel {
        return HomeViewModel(homeRepository, sharedPrefService)
    }

    /**
     * StepViewModel gets the singleton StepRepository bound in RepositoryModule, so step data is
     * shared even though the ViewModels are not.
     */
    @Provides
    fun provideStepViewModel(
        stepRepository: StepRepository,
        sharedPrefService: SharedPrefService
    ): StepViewModel {
        return StepViewModel(stepRepository, sharedPrefService)
    }

    @Provides
    fun provideFunctionsViewModel(
        functionsRepository: FunctionsRepository,
        sharedPrefService: SharedPrefService
    ): FunctionsViewModel {
        return FunctionsViewModel(functionsRepository, sharedPrefService)
    }

    /**
     * ConfigViewModel receives the same SharedPrefService instance as every other ViewModel, since
     * DataModule scopes it as a singleton.
     */
    @Provides
    fun provideConfigViewModel(
        configRepository: ConfigRepository,
        sharedPrefService: SharedPrefService
    ): ConfigViewModel {
        return ConfigViewModel(configRepository, sharedPrefService)
    }

    @Provides
    fun provideGoodsViewModel(
        goodsRepository: GoodsRepository,
        sharedPrefService: SharedPrefService
    ): GoodsViewModel {
        return GoodsViewModel(goodsRepository, sharedPrefService)
    }


    /**
     * Changing a ViewModel's constructor means updating its provider here, because the constructor
     * is called explicitly.
     */
    @Provides
    fun provideHealthyViewModel(
        healthyRepository: HealthyRepository,
        sharedPrefService: SharedPrefService
    ): HealthyViewModel {
        return HealthyViewModel(healthyRepository, sharedPrefService)
    }

    @Provides
    fun provideHabitViewModel(
        habitRepository: HabitRepository,
        sharedPrefService: SharedPrefService
    ): HabitViewModel {
        return HabitViewModel(habitRepository, sharedPrefService)
    }

    @Provides
    fun provideSportViewModel(
        sportRepository: SportRepository,
        sharedPrefService: SharedPrefService
    ): SportViewModel {
        return SportViewModel(sportRepository,sharedPrefService)
    }
}
