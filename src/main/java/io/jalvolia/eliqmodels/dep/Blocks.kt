/*
 * Read-only holder for ten configuration objects and three boolean flags; as a data class it gets
 * value equality, copy and componentN functions, and, having no defaults, needs every field
 * passed.
 */
package io.jalvolia.eliqmodels.dep

data class Blocks (
        val billsCard : BillsTab,
        val accountBalanceCard : AccountBalanceCard,
        val topView : TopView,
        val infoCard : InfoCard,
        val co2Card : CO2Card,
        val pvCard : HomePVCard,
        val termsConditionPrompt : TermsConditionPrompt,
        val billingDetailItem : BillingDetailItem,
        val chatConfig : ChatConfig,
        val loginEmailScreen : LoginEmailScreen,
        val showPersonalisedImages : Boolean,
        val showBreakdownInfo : Boolean,
        val showMultipleLocationIcon : Boolean
)
