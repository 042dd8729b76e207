/*
 * Builds HomeRepositoryImpl from six dependencies: three web APIs (HomeApi, UserApi, GoodsApi),
 * two DAOs for step data and SharedPrefService. The providers are stored when the factory is made
 * and resolved only inside get(), so creating the factory creates none of the dependencies. Each
 * get() resolves all six and passes them positionally to newInstance, which calls the repository
 * constructor once per call.
 */
package com.pelnonix.walk.repository;

import com.pelnonix.walk.data.dao.StepPostDao;
import com.pelnonix.walk.data.dao.SyncedStepDao;
import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.web.api.GoodsApi;
import com.pelnonix.walk.web.api.HomeApi;
import com.pelnonix.walk.web.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  private final Provider<HomeApi> homeApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<GoodsApi> goodsApiProvider;

  /**
   * Despite the field name, this provider yields StepPostDao; the separate SyncedStepDao comes
   * from the next field.
   */
  private final Provider<StepPostDao> stepDaoProvider;

  private final Provider<SyncedStepDao> syncedStepDaoProvider;

  private final Provider<SharedPrefService> spProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public HomeRepositoryImpl_Factory(Provider<HomeApi> homeApiProvider,
      Provider<UserApi> userApiProvider, Provider<GoodsApi> goodsApiProvider,
      Provider<StepPostDao> stepDaoProvider, Provider<SyncedStepDao> syncedStepDaoProvider,
      Provider<SharedPrefService> spProvider) {
    this.homeApiProvider = homeApiProvider;
    this.userApiProvider = userApiProvider;
    this.goodsApiProvider = goodsApiProvider;
    this.stepDaoProvider = stepDaoProvider;
    this.syncedStepDaoProvider = syncedStepDaoProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // All six values are resolved on every call, in the same order as the constructor parameters:
    // home, user, goods, step DAO, synced-step DAO, preferences. The factory keeps none of them,
    // so each call yields a new repository.
    return newInstance(homeApiProvider.get(), userApiProvider.get(), goodsApiProvider.get(), stepDaoProvider.get(), syncedStepDaoProvider.get(), spProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<HomeApi> homeApiProvider,
      Provider<UserApi> userApiProvider, Provider<GoodsApi> goodsApiProvider,
      Provider<StepPostDao> stepDaoProvider, Provider<SyncedStepDao> syncedStepDaoProvider,
      Provider<SharedPrefService> spProvider) {
    return new HomeRepositoryImpl_Factory(homeApiProvider, userApiProvider, goodsApiProvider, stepDaoProvider, syncedStepDaoProvider, spProvider);
  }

  /**
   * Positional wrapper around the constructor; the parameter order here must stay aligned with
   * both get() and HomeRepositoryImpl's constructor.
   */
  public static HomeRepositoryImpl newInstance(HomeApi homeApi, UserApi userApi,
      GoodsApi goodsApi, StepPostDao stepDao, SyncedStepDao syncedStepDao, SharedPrefService sp) {
    return new HomeRepositoryImpl(homeApi, userApi, goodsApi, stepDao, syncedStepDao, sp);
  }
}
