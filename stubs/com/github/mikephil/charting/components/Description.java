// Replacement for the MPAndroidChart library (not served by any reachable registry): called members only; the chart description text (only switched on or off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
