/*
 * Declares the method the component implements to inject a BaseFeatureFragment.
 */
package com.pelnonix.walk.ui.base;

public interface BaseFeatureFragment_GeneratedInjector {
  void injectBaseFeatureFragment(BaseFeatureFragment baseFeatureFragment);
}
