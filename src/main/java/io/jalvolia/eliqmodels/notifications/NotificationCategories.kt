/*
 * Pairs each category with the string name used remotely, and turns such a name back into a
 * category.
 */
package io.jalvolia.eliqmodels.notifications

enum class NotificationCategories (val remoteName: String) {

	ALL("all"),
	BILL_CREATED("bill_created"),
	DAILY_ANOMALY("daily_anomaly"),
	MONTHLY_ANOMALY("monthly_anomaly"),
	WEEKLY_BUDGET("weekly_budget"),
	MONTHLY_BUDGET("monthly_budget"),
	LOW_CREDIT("low_credit"),
	MONTHLY_INSIGHT("monthly_insight"),
	LIMIT_TRIGGERED("limit_triggered"),
	OFF_SUPPLY_WARNING("off_supply_warning"),
	ADVICES_AVAILABLE("advices_available"),
	/**
	 * The remote name here is "meterreading_required", which does not follow the constant's own
	 * name.
	 */
	METER_READ_REQUIRED("meterreading_required"),
	CUSTOM("custom");

	companion object {
		/**
		 * Compares the name exactly and case-sensitively against each remoteName in declaration
		 * order, so an unknown name such as "foo" yields ALL rather than null.
		 */
		fun fromRemote(name:String): NotificationCategories = NotificationCategories.values().firstOrNull { it.remoteName == name } ?: ALL
	}
}
