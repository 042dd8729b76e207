/*
 * Fills the injectable fields of an AddressEditActivity. injectMembers pulls one instance from
 * each of the three providers and assigns them. It reuses the base-class setters for sp and
 * shareViewModel, then sets pickerViewHelper itself. The static create and injectPickerViewHelper
 * methods let callers build this injector or set that one field without an instance.
 */
package com.pelnonix.walk.ui.address;

import com.pelnonix.walk.service.SharedPrefService;
import com.pelnonix.walk.ui.base.BaseFeatureActivity_MembersInjector;
import com.pelnonix.walk.util.picker.PickerViewHelper;
import com.pelnonix.walk.viewmodel.ShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  private final Provider<PickerViewHelper> pickerViewHelperProvider;

  public AddressEditActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareViewModel> shareViewModelProvider,
      Provider<PickerViewHelper> pickerViewHelperProvider) {
    this.spProvider = spProvider;
    this.shareViewModelProvider = shareViewModelProvider;
    this.pickerViewHelperProvider = pickerViewHelperProvider;
  }

  public static MembersInjector<AddressEditActivity> create(
      Provider<SharedPrefService> spProvider, Provider<ShareViewModel> shareViewModelProvider,
      Provider<PickerViewHelper> pickerViewHelperProvider) {
    return new AddressEditActivity_MembersInjector(spProvider, shareViewModelProvider, pickerViewHelperProvider);
  }

  // Base-class fields are assigned first through BaseFeatureActivity_MembersInjector, so those
  // assignments live in one place. Each provider's get() is called once per injection, so any
  // scoping of the returned objects is decided by the providers.
  @Override
  public void injectMembers(AddressEditActivity instance) {
    BaseFeatureActivity_MembersInjector.injectSp(instance, spProvider.get());
    BaseFeatureActivity_MembersInjector.injectShareViewModel(instance, shareViewModelProvider.get());
    injectPickerViewHelper(instance, pickerViewHelperProvider.get());
  }

  // Assigns the argument as given, with no null check, so the field must be visible in this
  // package.
  public static void injectPickerViewHelper(AddressEditActivity instance,
      PickerViewHelper pickerViewHelper) {
    instance.pickerViewHelper = pickerViewHelper;
  }
}
