/*
 * Feeds small exports through Parser.parseExportedJson and checks the BrandConfig it builds. For
 * tabs and home cards it also checks the domain lists that MappersKt makes from that config. json
 * builds the export: a menu section whose items start with the test's entries and end with four
 * card sections with date offsets, plus fixed blocks and configs sections. parse takes only the
 * extra menu entries, while parseJson takes a whole export, for the test that edits the fixed
 * part.
 */
package io.jalvolia.eliqdepparser;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.jalvolia.appstructure.domain.model.HomeCard;
import io.jalvolia.appstructure.domain.model.MainTab;
import io.jalvolia.appstructure.domain.model.MappersKt;
import io.jalvolia.eliqmodels.dep.BrandConfig;
import io.jalvolia.eliqmodels.dep.ChatType;
import io.jalvolia.eliqmodels.dep.LoginScreenType;
import io.jalvolia.eliqmodels.dep.NavigationBarType;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The brand-config parser on a small export: the sections the parser needs, plus the menu entries under test. */
public class ParserTest {
  private static BrandConfig parse(String menuItems) {
    return parseJson(json(menuItems));
  }

  private static BrandConfig parseJson(String json) {
    return new Parser().parseExportedJson(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
  }

  /**
   * String.formatted puts menuItems at %s, in front of day_cards in the same JSON array. Non-empty
   * text therefore has to end with a comma, as each test's text does, and an empty string leaves
   * only the fixed entries.
   */
  private static String json(String menuItems) {
    return """
        [{"value": "menu", "items": [%s
           {"value": "day_cards", "items": [{"name": "date_offset", "value": "2"}]},
           {"value": "month_cards", "items": [{"name": "date_offset", "value": "0"}]},
           {"value": "year_cards", "items": [{"name": "date_offset", "value": "0"}]},
           {"value": "13_months_cards", "items": [{"name": "date_offset", "value": "0"}]}]},
         {"value": "blocks", "items": [
           {"value": "bills_card", "items": [{"name": "header_type", "value": "LATEST_BILL"}]},
           {"value": "terms_and_condition_prompt", "items": [{"name": "showPrivacyPolicy", "value": true}]},
           {"value": "billing_detail", "items": [{"name": "billingAdress", "value": false}, {"name": "paymentMethod", "value": true}]}]},
         {"value": "configs", "items": [{"value": "hard_coded_user", "items": [{"name": "userID", "value": 7}]}]}]
        """.formatted(menuItems);
  }

  @Test
  public void sectionsGiveTheirTabsCardsAndLoginScreens() {
    BrandConfig config = parse("""
        {"value": "tabbar", "items": [{"name": "home", "value": true}, {"name": "bills", "value": true}, {"name": "meter_reads", "value": true}]},
        {"value": "homecards", "items": [{"name": "budget", "value": true}, {"name": "outages", "value": true}]},
        {"value": "login_screen_modules", "items": [{"name": "login_screens", "value": "LOGIN_BANKID"},
          {"name": "login_screens", "value": "LOGIN_EMAIL_ACCOUNT"}]},""");

    // The mapping keeps the order of the tabbar items.
    assertEquals(asList(MainTab.HOME, MainTab.BILLS, MainTab.METER_READS), MappersKt.toDomainMainTabs(config.getMenu().getTabBarPage()));
    assertEquals(asList(HomeCard.BUDGET, HomeCard.OUTAGES), MappersKt.toDomainHomeCards(config.getMenu().getHomeCards()));
    assertEquals(asList(LoginScreenType.LOGIN_BANKID, LoginScreenType.LOGIN_EMAIL_ACCOUNT), config.getMenu().getLoginScreenType());
    // The day_cards offset, given as the string "2", comes out as the Integer 2.
    assertEquals(Integer.valueOf(2), config.getMenu().getDayOffset());
    assertEquals("LATEST_BILL", config.getBlocks().getBillsCard().getHeaderType().name());
    assertTrue(config.getBlocks().getBillingDetailItem().getPaymentMethod());
    assertEquals(7, config.getAppConfigs().getHadCodedUser().getUserID());
  }

  @Test
  public void unknownLoginScreenFallsBackToEmailAndMissingSectionsGiveDefaults() {
    // There is only one login screen entry, and its value is not a LoginScreenType.
    BrandConfig config = parse("""
        {"value": "login_screen_modules", "items": [{"name": "login_screens", "value": "LOGIN_BY_CARRIER_PIGEON"}]},""");

    // The unknown value gives the single entry LOGIN_EMAIL.
    assertEquals(asList(LoginScreenType.LOGIN_EMAIL), config.getMenu().getLoginScreenType());
    // With no tabbar section the result is an empty list, not null.
    assertTrue(config.getMenu().getTabBarPage().isEmpty());
    assertFalse(config.getMenu().getCustomMessages().getPreLoginMessage());
    assertEquals(NavigationBarType.NAVIGATION_ITEM_NONE, config.getMenu().getNavigationBar().getLeftItem());
    assertEquals(ChatType.NONE, config.getBlocks().getChatConfig().getChatProviderType().getType());
    // enabled is false although the fixture's hard_coded_user has userID 7, since that entry has
    // no enabled item.
    assertFalse(config.getAppConfigs().getHadCodedUser().getEnabled());
  }

  @Test
  public void numericOffsetsAndAnExportWithoutHardCodedUserParse() {
    // The first replace turns only the day_cards offset "2" into a number, as the other card
    // offsets are "0". The second removes the hard_coded_user entry, which leaves configs with an
    // empty items array.
    String json = json("").replace("\"date_offset\", \"value\": \"2\"", "\"date_offset\", \"value\": 2")
        .replace("{\"value\": \"hard_coded_user\", \"items\": [{\"name\": \"userID\", \"value\": 7}]}", "");

    BrandConfig config = parseJson(json);

    assertEquals(Integer.valueOf(2), config.getMenu().getDayOffset());
    // Without that entry the user id comes out as 0.
    assertEquals(0, config.getAppConfigs().getHadCodedUser().getUserID());
  }
}
