/*
 * Fills the two fields shared by feature activities, sp and shareViewModel, taking one value from
 * each provider per injection. Its static setters are public so subclass injectors, such as the
 * one for AddressEditActivity, can assign these fields without repeating the logic.
 */
package com.pelnonix.walk.ui.base;

import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.viewmodel.ShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFeatureActivity_MembersInjector implements MembersInjector<BaseFeatureActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  public BaseFeatureActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.spProvider = spProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  public static MembersInjector<BaseFeatureActivity> create(
      Provider<SharedPrefService> spProvider, Provider<ShareViewModel> shareViewModelProvider) {
    return new BaseFeatureActivity_MembersInjector(spProvider, shareViewModelProvider);
  }

  // Order matters little here because the two assignments are independent, but each provider is
  // queried on every call.
  @Override
  public void injectMembers(BaseFeatureActivity instance) {
    injectSp(instance, spProvider.get());
    injectShareViewModel(instance, shareViewModelProvider.get());
  }

  // Writes the field directly, so any subclass injector that calls this shares the same
  // assignment.
  public static void injectSp(BaseFeatureActivity instance, SharedPrefService sp) {
    instance.sp = sp;
  }

  // Assigns the argument as given, with no null check.
  public static void injectShareViewModel(BaseFeatureActivity instance,
      ShareViewModel shareViewModel) {
    instance.shareViewModel = shareViewModel;
  }
}
