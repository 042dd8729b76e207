/*
 * Declares the method the component implements to inject a BaseFeatureActivity.
 */
package com.pelnonix.walk.ui.base;

public interface BaseFeatureActivity_GeneratedInjector {
  void injectBaseFeatureActivity(BaseFeatureActivity baseFeatureActivity);
}
