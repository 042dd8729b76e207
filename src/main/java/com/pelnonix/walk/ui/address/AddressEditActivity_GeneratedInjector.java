/*
 * Declares the method the component implements to inject an AddressEditActivity.
 */
package com.pelnonix.walk.ui.address;

public interface AddressEditActivity_GeneratedInjector {
  void injectAddressEditActivity(AddressEditActivity addressEditActivity);
}
