/*
 * Lets version screens open the store; the static helper passes its argument unchanged to
 * StoreNavigation's helper.
 */
package com.gartemex.app.shared.presentation.version;

public interface VersionNavigation extends StoreNavigation {

  final class DefaultImpls {

    public static void openStore(VersionNavigation navigation) {
      StoreNavigation.DefaultImpls.openStore(navigation);
    }
  }
}
