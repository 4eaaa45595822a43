package io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments;

/**
 * The Hilt component that owns DailyViewPagerFragment implements this.
 */
public interface DailyViewPagerFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the injectable fields in DailyViewPagerFragment
   */
  void injectDailyViewPagerFragment(DailyViewPagerFragment dailyViewPagerFragment);
}
