/*
 * Creates NetworkMonitor in two steps: construction with a Context, then field injection of an
 * OkHttpClient through NetworkMonitor_MembersInjector. The client comes from the provider stored
 * as quickHttpClientProvider.
 */
package com.pelnonix.walk.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> quickHttpClientProvider;

  public NetworkMonitor_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> quickHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.quickHttpClientProvider = quickHttpClientProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The client is not a constructor argument, so anything the NetworkMonitor constructor does
    // runs before this factory assigns quickHttpClient on the next line.
    NetworkMonitor instance = newInstance(contextProvider.get());
    NetworkMonitor_MembersInjector.injectQuickHttpClient(instance, quickHttpClientProvider.get());
    return instance;
  }

  public static NetworkMonitor_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> quickHttpClientProvider) {
    return new NetworkMonitor_Factory(contextProvider, quickHttpClientProvider);
  }

  /**
   * Only constructs; a caller using this directly must set quickHttpClient itself, for example
   * with NetworkMonitor_MembersInjector.injectQuickHttpClient.
   */
  public static NetworkMonitor newInstance(Context context) {
    return new NetworkMonitor(context);
  }
}
