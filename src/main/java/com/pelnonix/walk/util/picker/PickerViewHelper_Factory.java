/*
 * Builds PickerViewHelper instances from a Context and a Moshi taken from two providers. get()
 * fetches both values and passes them to newInstance, which calls the constructor. create wraps
 * the providers in a new factory.
 */
package com.pelnonix.walk.util.picker;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickerViewHelper_Factory implements Factory<PickerViewHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public PickerViewHelper_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  // A new PickerViewHelper is built on every call, because no instance is cached here.
  @Override
  public PickerViewHelper get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static PickerViewHelper_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new PickerViewHelper_Factory(contextProvider, moshiProvider);
  }

  // Usable without a factory when both arguments are already at hand.
  public static PickerViewHelper newInstance(Context context, Moshi moshi) {
    return new PickerViewHelper(context, moshi);
  }
}
