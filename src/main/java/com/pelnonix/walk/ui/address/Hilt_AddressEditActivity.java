/*
 * Base for AddressEditActivity that runs field injection once a Context becomes available. The
 * constructor registers a listener, the listener calls inject(), and inject() casts this activity
 * to reach its component and asks it to inject the activity.
 */
package com.pelnonix.walk.ui.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonix.walk.ui.base.BaseFeatureActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressEditActivity extends BaseFeatureActivity {
  /**
   * Stays false until the first inject() call, so later calls do nothing.
   */
  private boolean injected = false;

  Hilt_AddressEditActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the component call, so a repeated or re-entrant inject() returns
    // without injecting twice.
    if (!injected) {
      injected = true;
      ((AddressEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressEditActivity((AddressEditActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
