/*
 * Fills the homeProfileRepository field of a HomeProfileCardViewHolder after the holder has been
 * constructed, taking the value from a provider.
 */
package io.jalvolia.core.main_menu.ui.home.cards.home_profile;

import dagger.MembersInjector;

import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileRepository;

import javax.inject.Provider;

public final class HomeProfileCardViewHolder_MembersInjector implements MembersInjector<HomeProfileCardViewHolder> {
  private final Provider<HomeProfileRepository> homeProfileRepositoryProvider;

  public HomeProfileCardViewHolder_MembersInjector(
      Provider<HomeProfileRepository> homeProfileRepositoryProvider) {
    this.homeProfileRepositoryProvider = homeProfileRepositoryProvider;
  }

  public static MembersInjector<HomeProfileCardViewHolder> create(
      Provider<HomeProfileRepository> homeProfileRepositoryProvider) {
    return new HomeProfileCardViewHolder_MembersInjector(homeProfileRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeProfileCardViewHolder instance) {
    // Reads the provider once per call, so each holder passed in receives whatever instance the
    // provider returns at that moment.
    injectHomeProfileRepository(instance, homeProfileRepositoryProvider.get());
  }

  public static void injectHomeProfileRepository(HomeProfileCardViewHolder instance,
      HomeProfileRepository homeProfileRepository) {
    // Writes the field directly, so the field must stay visible to this package; a null instance
    // throws NullPointerException here.
    instance.homeProfileRepository = homeProfileRepository;
  }
}
