/*
 * Checks Parser.parseTranslationJson on a small export and on the shipped translation asset. The
 * first test checks that texts land in section getters and map sections, and that missing sections
 * come back as empty strings and empty maps. The second walks Translation's instance fields by
 * reflection: each Map section must be non-empty, and each String field of the other sections must
 * be non-empty. It then checks one formatted insight text and requires the backend's copy of the
 * file to equal the asset byte for byte.
 */
package io.jalvolia.eliqmodels.translation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.jalvolia.eliqdepparser.Parser;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import org.junit.Test;

public class TranslationParseTest {
  /**
   * The path is relative, so it resolves against the working directory the tests run in, which is
   * expected to be the module root.
   */
  private static final String ASSET = "src/main/assets/translation.json";

  private static Translation parse(InputStream in) {
    return new Parser().parseTranslationJson(in);
  }

  @Test
  public void exportFillsTheFieldsTheScreensReadAndMissingSectionsStayEmpty() {
    String json = """
        {"sign_in_start": {"email_address": "E-mail"}, "common": {"ok": "Fine"},
         "transaction_type": {"invoice": "Bill"}, "weather_condition": {"rain": "Showers"}}""";
    Translation t = parse(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));

    assertEquals("E-mail", t.getSign_in_start().getEmail_address());
    assertEquals("Fine", t.getCommon().getOk());
    assertEquals("Bill", t.getTransaction_type().get("invoice"));
    assertEquals("Showers", t.getWeather_condition().get("rain"));
    // my_bills is absent from the export, and its text reads as an empty string rather than null.
    assertEquals("", t.getMy_bills().getUpdated_date());
    assertTrue(t.getNotifications_categories().isEmpty());
  }

  /** The shipped file (served by the backend replacement too) has a text for every field of every section. */
  @Test
  public void shippedTranslationHasATextForEveryField() throws Exception {
    Translation t;
    try (InputStream in = Files.newInputStream(Paths.get(ASSET))) {
      t = parse(in);
    }
    for (Field section : Translation.class.getDeclaredFields()) {
      if (Modifier.isStatic(section.getModifiers())) continue;
      section.setAccessible(true);
      Object value = section.get(t);
      if (value instanceof Map) {
        assertFalse(section.getName(), ((Map<?, ?>) value).isEmpty());
        continue;
      }
      for (Field f : value.getClass().getDeclaredFields()) {
        // Only the String fields of a section are checked; nested objects and lists in it are not.
        if (f.getType() != String.class || Modifier.isStatic(f.getModifiers())) continue;
        f.setAccessible(true);
        assertFalse(section.getName() + "." + f.getName(), ((String) f.get(value)).isEmpty());
      }
    }
    // A change of -12 gives the text that the user paid 12% less, with the minus sign dropped.
    assertEquals("You paid 12% less than the previous month",
        InsightsComparisonMonthKt.getMonthTranslation(t.getInsights_comparison_month(), -12, true));
    // The copy under stubs/backend must be identical byte for byte, so the two files must change
    // together.
    assertArrayEquals(Files.readAllBytes(Paths.get(ASSET)), Files.readAllBytes(Paths.get("stubs/backend/translation.json")));
  }
}
