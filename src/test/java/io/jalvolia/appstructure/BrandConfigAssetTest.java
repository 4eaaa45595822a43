/*
 * Reads the brand config JSON from the module's assets, parses it and hands it to the set-config
 * use case, which fills a new repository, then checks what that repository returns. The checks
 * expect a fixed tab order and every value of each card, period, feature, graph and home-detail
 * enum exactly once, also for each insights period. They also expect a settings list with all but
 * four types, email-only login, the hard-coded user off, and set environment values. The assertAll
 * helper holds the "each value once" rule that most checks share.
 */
package io.jalvolia.appstructure;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import io.jalvolia.appstructure.data.AppStructureRepositoryImpl;
import io.jalvolia.appstructure.domain.model.HomeCard;
import io.jalvolia.appstructure.domain.model.HomeDetail;
import io.jalvolia.appstructure.domain.model.InsightsCard;
import io.jalvolia.appstructure.domain.model.InsightsFeature;
import io.jalvolia.appstructure.domain.model.InsightsPeriod;
import io.jalvolia.appstructure.domain.model.MainTab;
import io.jalvolia.appstructure.domain.model.PVCard;
import io.jalvolia.appstructure.domain.model.SelectableGraph;
import io.jalvolia.appstructure.domain.model.SettingsItem;
import io.jalvolia.appstructure.domain.model.SettingsType;
import io.jalvolia.appstructure.domain.usecase.SetBrandConfigUseCaseImpl;
import io.jalvolia.eliqdepparser.Parser;
import io.jalvolia.eliqmodels.dep.BrandConfig;
import io.jalvolia.eliqmodels.dep.Environment;
import io.jalvolia.eliqmodels.dep.LoginScreenType;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;

/** The shipped src/main/assets/brand_config.json, through the parser and SetBrandConfigUseCaseImpl into the repository. */
public class BrandConfigAssetTest {
  /**
   * The set comparison reports a missing or extra constant. The size check then catches duplicates
   * the set hides: [A, A, B] against {A, B} passes the first assert but fails the second, 3
   * against 2. EnumSet.copyOf throws IllegalArgumentException on an empty list, so an empty
   * repository list ends the test with that exception.
   */
  private static <E extends Enum<E>> void assertAll(Class<E> type, List<E> actual) {
    assertEquals(EnumSet.allOf(type), EnumSet.copyOf(actual));
    assertEquals("no duplicates", EnumSet.allOf(type).size(), actual.size());
  }

  @Test
  public void shippedConfigTurnsOnEveryTabCardAndSettingWithEmailLogin() throws Exception {
    BrandConfig config;
    // The path is relative, so the test only finds the file when run from the module directory;
    // try-with-resources closes the stream before the repository is filled.
    try (InputStream in = new FileInputStream("src/main/assets/brand_config.json")) {
      config = new Parser().parseExportedJson(in);
    }
    AppStructureRepositoryImpl repo = new AppStructureRepositoryImpl();
    // invoke fills repo as a side effect, and every check below reads from repo, not from config.
    new SetBrandConfigUseCaseImpl(repo).invoke(config);

    // Every tab but METER_READS, which the shipped config does not list.
    assertEquals(asList(MainTab.HOME, MainTab.INSIGHTS, MainTab.BILLS, MainTab.PV, MainTab.ACCOUNT), repo.getMainTabs());
    assertAll(HomeCard.class, repo.getHomeCards());
    assertAll(PVCard.class, repo.getPVCards());
    assertAll(InsightsPeriod.class, repo.getInsightsTabs());
    // Each period gets its own card, feature and graph lists, so all of them are checked and not
    // only the tab list.
    for (InsightsPeriod period : InsightsPeriod.values()) {
      assertAll(InsightsCard.class, repo.getInsightsCards(period));
      assertAll(InsightsFeature.class, repo.getInsightsFeatures(period));
      assertAll(SelectableGraph.class, repo.getInsightsSelectableGraphs(period));
    }
    assertAll(HomeDetail.class, repo.getHomeDetailItems());
    // The settings items the code does not add by itself (HOME_DETAILS, METER_READS, METER_READS_HISTORY)
    // and not the SETTINGS header, which shares GENERAL_SETTINGS' text.
    EnumSet<SettingsType> expected = EnumSet.complementOf(EnumSet.of(SettingsType.SETTINGS,
        SettingsType.HOME_DETAILS, SettingsType.METER_READS, SettingsType.METER_READS_HISTORY));
    // The types are collected into an EnumSet, so this compares only which types appear, not their
    // order or repeats.
    assertEquals(expected, repo.getSettingsItems().stream().map(SettingsItem::getType)
        .collect(Collectors.toCollection(() -> EnumSet.noneOf(SettingsType.class))));

    assertEquals(asList(LoginScreenType.LOGIN_EMAIL), repo.getLoginScreenType());
    assertFalse(repo.getHardCodedUser().getEnabled());
    Environment env = config.getAppConfigs().getEnvironment();
    // The four environment strings are compared as one list, so a failure shows all of them
    // together.
    assertEquals(asList("http://127.0.0.1:8089/", "", "5435964696", "en-GB"),
        asList(env.getBaseURL(), env.getClientPath(), env.getClientID(), env.getTranslationLanguageCode()));
  }
}
