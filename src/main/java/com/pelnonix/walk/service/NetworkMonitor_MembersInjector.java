/*
 * Fills NetworkMonitor's quickHttpClient field after construction, either through an injector
 * instance that holds a provider (injectMembers) or through the static injectQuickHttpClient that
 * NetworkMonitor_Factory calls.
 */
package com.pelnonix.walk.service;

import com.pelnonix.walk.di.WebModule;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkMonitor_MembersInjector implements MembersInjector<NetworkMonitor> {
  private final Provider<OkHttpClient> quickHttpClientProvider;

  public NetworkMonitor_MembersInjector(Provider<OkHttpClient> quickHttpClientProvider) {
    this.quickHttpClientProvider = quickHttpClientProvider;
  }

  public static MembersInjector<NetworkMonitor> create(
      Provider<OkHttpClient> quickHttpClientProvider) {
    return new NetworkMonitor_MembersInjector(quickHttpClientProvider);
  }

  @Override
  public void injectMembers(NetworkMonitor instance) {
    // Asks the provider on each call and overwrites whatever the field already held.
    injectQuickHttpClient(instance, quickHttpClientProvider.get());
  }

  /**
   * The WebModule.QuickOkHttpClient qualifier ties this field to the client bound under that
   * qualifier rather than to an unqualified OkHttpClient.
   */
  @WebModule.QuickOkHttpClient
  public static void injectQuickHttpClient(NetworkMonitor instance, OkHttpClient quickHttpClient) {
    // A plain field write, so quickHttpClient must stay non-private and visible within this
    // package.
    instance.quickHttpClient = quickHttpClient;
  }
}
