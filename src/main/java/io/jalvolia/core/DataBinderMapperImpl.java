/*
 * Maps layout ids and view tag strings to binding objects for 52 layouts, as a DataBinderMapper
 * subclass. A layout id reaches getDataBinder and INTERNAL_LAYOUT_ID_LOOKUP turns it into a small
 * local number. A switch on that number checks the root view's tag string and then constructs the
 * matching binding class; an id not in the table yields null. getLayoutId works the other way,
 * from a tag string back to the layout id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a numeric id into a property name through InnerBrLookup. All tables are static and filled
 * once in static initializers, and the methods here only read them.
 */
package io.jalvolia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.databinding.ActivityAccountBalanceCardBindingImpl;
import io.jalvolia.core.databinding.ActivityBillSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityBillingDetailBindingImpl;
import io.jalvolia.core.databinding.ActivityClaimRequestBindingImpl;
import io.jalvolia.core.databinding.ActivityConsentSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityContactFormBindingImpl;
import io.jalvolia.core.databinding.ActivityContactSupportBindingImpl;
import io.jalvolia.core.databinding.ActivityContactUsBindingImpl;
import io.jalvolia.core.databinding.ActivityCreateBudgetBindingImpl;
import io.jalvolia.core.databinding.ActivityCustomerInfoBindingImpl;
import io.jalvolia.core.databinding.ActivityDebugSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityEditBudgetBindingImpl;
import io.jalvolia.core.databinding.ActivityEmailVerificationBindingImpl;
import io.jalvolia.core.databinding.ActivityEmergencyPhoneBindingImpl;
import io.jalvolia.core.databinding.ActivityHomeProfileBindingImpl;
import io.jalvolia.core.databinding.ActivityHomeProfileConfirmationBindingImpl;
import io.jalvolia.core.databinding.ActivityHomeProfileLocationBindingImpl;
import io.jalvolia.core.databinding.ActivityLoginAccountBindingImpl;
import io.jalvolia.core.databinding.ActivityLoginKeyCloakVerificationBindingImpl;
import io.jalvolia.core.databinding.ActivityLoginMagicLinkBindingImpl;
import io.jalvolia.core.databinding.ActivityNotificationSettingsBindingImpl;
import io.jalvolia.core.databinding.ActivityOutagesCardBindingImpl;
import io.jalvolia.core.databinding.ActivityReportOutageBindingImpl;
import io.jalvolia.core.databinding.ActivitySignUpVerificationBindingImpl;
import io.jalvolia.core.databinding.ActivityTabBarBindingImpl;
import io.jalvolia.core.databinding.ActivityViewBudgetBindingImpl;
import io.jalvolia.core.databinding.BudgetHeaderBindingImpl;
import io.jalvolia.core.databinding.CardEnergyPriceBindingImpl;
import io.jalvolia.core.databinding.CardEvBindingImpl;
import io.jalvolia.core.databinding.ClaimRequestCardBindingImpl;
import io.jalvolia.core.databinding.FragmentBillListBindingImpl;
import io.jalvolia.core.databinding.FragmentEmailAccountLoginBindingImpl;
import io.jalvolia.core.databinding.FragmentEmailLoginBindingImpl;
import io.jalvolia.core.databinding.FragmentLoginBankIdBindingImpl;
import io.jalvolia.core.databinding.FragmentSettingsListBindingImpl;
import io.jalvolia.core.databinding.GridCardBindingImpl;
import io.jalvolia.core.databinding.HomePvCardBindingImpl;
import io.jalvolia.core.databinding.ItemBillBindingImpl;
import io.jalvolia.core.databinding.ItemBillHeaderBindingImpl;
import io.jalvolia.core.databinding.ItemBillHeaderPaperBindingImpl;
import io.jalvolia.core.databinding.ItemBreakdownBindingImpl;
import io.jalvolia.core.databinding.ItemPaymentHeaderBindingImpl;
import io.jalvolia.core.databinding.LayoutBreakdownBindingImpl;
import io.jalvolia.core.databinding.LayoutBudgetCardBindingImpl;
import io.jalvolia.core.databinding.LayoutDailyPriceBindingImpl;
import io.jalvolia.core.databinding.LoginKeyCloakFragmentBindingImpl;
import io.jalvolia.core.databinding.LoginSignupLinkFragmentBindingImpl;
import io.jalvolia.core.databinding.NoBillItemBindingImpl;
import io.jalvolia.core.databinding.TotalConsumptionViewBindingImpl;
import io.jalvolia.core.databinding.TotalsViewBindingImpl;
import io.jalvolia.core.databinding.ViewHolderProductionCardBindingImpl;
import io.jalvolia.core.databinding.ViewholderSavingsCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps several static tables in step: the local numbers in the LAYOUT_ constants, the puts in the
 * static block, the tag strings compared in getDataBinder, and the tag keys of
 * InnerLayoutIdLookup. Adding a layout means adding a constant, a put below, a case in the
 * single-view switch and a tag entry in InnerLayoutIdLookup. If any of these is missing, that
 * layout gets null or 0 instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 52 with no gaps and no repeats, one per layout. Zero is never
   * used, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads
   * 0 as not handled here. A constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBALANCECARD = 1;

  private static final int LAYOUT_ACTIVITYBILLSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYBILLINGDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCLAIMREQUEST = 4;

  private static final int LAYOUT_ACTIVITYCONSENTSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYCONTACTFORM = 6;

  private static final int LAYOUT_ACTIVITYCONTACTSUPPORT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCREATEBUDGET = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 10;

  private static final int LAYOUT_ACTIVITYDEBUGSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYEDITBUDGET = 12;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 13;

  private static final int LAYOUT_ACTIVITYEMERGENCYPHONE = 14;

  private static final int LAYOUT_ACTIVITYHOMEPROFILE = 15;

  private static final int LAYOUT_ACTIVITYHOMEPROFILECONFIRMATION = 16;

  private static final int LAYOUT_ACTIVITYHOMEPROFILELOCATION = 17;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 18;

  private static final int LAYOUT_ACTIVITYLOGINKEYCLOAKVERIFICATION = 19;

  private static final int LAYOUT_ACTIVITYLOGINMAGICLINK = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 21;

  private static final int LAYOUT_ACTIVITYOUTAGESCARD = 22;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGE = 23;

  private static final int LAYOUT_ACTIVITYSIGNUPVERIFICATION = 24;

  private static final int LAYOUT_ACTIVITYTABBAR = 25;

  private static final int LAYOUT_ACTIVITYVIEWBUDGET = 26;

  private static final int LAYOUT_BUDGETHEADER = 27;

  private static final int LAYOUT_CARDENERGYPRICE = 28;

  private static final int LAYOUT_CARDEV = 29;

  private static final int LAYOUT_CLAIMREQUESTCARD = 30;

  private static final int LAYOUT_FRAGMENTBILLLIST = 31;

  private static final int LAYOUT_FRAGMENTEMAILACCOUNTLOGIN = 32;

  private static final int LAYOUT_FRAGMENTEMAILLOGIN = 33;

  private static final int LAYOUT_FRAGMENTLOGINBANKID = 34;

  private static final int LAYOUT_FRAGMENTSETTINGSLIST = 35;

  private static final int LAYOUT_GRIDCARD = 36;

  private static final int LAYOUT_HOMEPVCARD = 37;

  private static final int LAYOUT_ITEMBILL = 38;

  private static final int LAYOUT_ITEMBILLHEADER = 39;

  private static final int LAYOUT_ITEMBILLHEADERPAPER = 40;

  private static final int LAYOUT_ITEMBREAKDOWN = 41;

  private static final int LAYOUT_ITEMPAYMENTHEADER = 42;

  private static final int LAYOUT_LAYOUTBREAKDOWN = 43;

  private static final int LAYOUT_LAYOUTBUDGETCARD = 44;

  private static final int LAYOUT_LAYOUTDAILYPRICE = 45;

  private static final int LAYOUT_LOGINKEYCLOAKFRAGMENT = 46;

  private static final int LAYOUT_LOGINSIGNUPLINKFRAGMENT = 47;

  private static final int LAYOUT_NOBILLITEM = 48;

  private static final int LAYOUT_TOTALCONSUMPTIONVIEW = 49;

  private static final int LAYOUT_TOTALSVIEW = 50;

  private static final int LAYOUT_VIEWHOLDERPRODUCTIONCARD = 51;

  /**
   * Highest local number. It equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWHOLDERSAVINGSCARD = 52;

  /**
   * Translates the layout id passed to getDataBinder into the local number its switch uses. The
   * constructor argument is only an initial capacity, sized to the 52 entries put below, and more
   * entries would still fit. Ids absent from the table read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Runs once, when the class is initialised, so the table is filled before any getDataBinder
    // call can read it. Each line pairs one R.layout value with its LAYOUT_ constant. If two lines
    // used the same R.layout value, the later put would replace the earlier value and leave the
    // first layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_balance_card, LAYOUT_ACTIVITYACCOUNTBALANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_settings, LAYOUT_ACTIVITYBILLSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing_detail, LAYOUT_ACTIVITYBILLINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim_request, LAYOUT_ACTIVITYCLAIMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent_settings, LAYOUT_ACTIVITYCONSENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_form, LAYOUT_ACTIVITYCONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_support, LAYOUT_ACTIVITYCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_budget, LAYOUT_ACTIVITYCREATEBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_info, LAYOUT_ACTIVITYCUSTOMERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_settings, LAYOUT_ACTIVITYDEBUGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_budget, LAYOUT_ACTIVITYEDITBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_phone, LAYOUT_ACTIVITYEMERGENCYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_profile, LAYOUT_ACTIVITYHOMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_profile_confirmation, LAYOUT_ACTIVITYHOMEPROFILECONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_profile_location, LAYOUT_ACTIVITYHOMEPROFILELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_key_cloak_verification, LAYOUT_ACTIVITYLOGINKEYCLOAKVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_magic_link, LAYOUT_ACTIVITYLOGINMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outages_card, LAYOUT_ACTIVITYOUTAGESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage, LAYOUT_ACTIVITYREPORTOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_verification, LAYOUT_ACTIVITYSIGNUPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_budget, LAYOUT_ACTIVITYVIEWBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.budget_header, LAYOUT_BUDGETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_energy_price, LAYOUT_CARDENERGYPRICE);
    // Example: R.layout.card_ev is stored under local number 29. The single-view switch resolves
    // that number to CardEvBindingImpl once the tag equals layout/card_ev_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_ev, LAYOUT_CARDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_request_card, LAYOUT_CLAIMREQUESTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_list, LAYOUT_FRAGMENTBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_account_login, LAYOUT_FRAGMENTEMAILACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login, LAYOUT_FRAGMENTEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bank_id, LAYOUT_FRAGMENTLOGINBANKID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_list, LAYOUT_FRAGMENTSETTINGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_card, LAYOUT_GRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pv_card, LAYOUT_HOMEPVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill, LAYOUT_ITEMBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_header, LAYOUT_ITEMBILLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_header_paper, LAYOUT_ITEMBILLHEADERPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_breakdown, LAYOUT_ITEMBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_header, LAYOUT_ITEMPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_breakdown, LAYOUT_LAYOUTBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_budget_card, LAYOUT_LAYOUTBUDGETCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_daily_price, LAYOUT_LAYOUTDAILYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_key_cloak_fragment, LAYOUT_LOGINKEYCLOAKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_signup_link_fragment, LAYOUT_LOGINSIGNUPLINKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_bill_item, LAYOUT_NOBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.total_consumption_view, LAYOUT_TOTALCONSUMPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.totals_view, LAYOUT_TOTALSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_production_card, LAYOUT_VIEWHOLDERPRODUCTIONCARD);
    // Last entry; the table now holds 52 pairs, matching the 52 cases in the single-view switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_savings_card, LAYOUT_VIEWHOLDERSAVINGSCARD);
  }

  /**
   * Builds the binding for one root view. The layout id goes through INTERNAL_LAYOUT_ID_LOOKUP,
   * and an unknown id returns null without touching the view. For a known id, the view's tag must
   * be present and must equal the string for that layout, or an exception is thrown. A mismatch
   * between the layout id and the inflated view is therefore reported rather than bound to the
   * wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id never put in the static block gives 0 here, the SparseIntArray default. Example:
    // R.layout.grid_card gives 36, and any unregistered id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers reach the switch, and 0 goes straight to the final return null.
    // On that path view is never read, so a null view causes no exception for an unknown id.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case matches. It is compared with equals, so
      // any Object is accepted as a tag, but only the exact String for the layout passes.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a plain RuntimeException. This is a
      // different exception type from the IllegalArgumentException each case throws for a tag that
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 52 has a case, and every case either returns or throws.
      // Control therefore never falls out of this switch for an id found in the table.
      switch(localizedLayoutId) {
        // Example trace: R.layout.activity_account_balance_card gives 1 from the table and lands
        // here. It returns ActivityAccountBalanceCardBindingImpl only if the tag is
        // layout/activity_account_balance_card_0.
        case  LAYOUT_ACTIVITYACCOUNTBALANCECARD: {
          // Each case accepts exactly one tag, the layout name written as layout/<name>_0, and the
          // same strings are the keys of InnerLayoutIdLookup. A tag that is present but different,
          // for example one naming another layout, throws IllegalArgumentException.
          if ("layout/activity_account_balance_card_0".equals(tag)) {
            return new ActivityAccountBalanceCardBindingImpl(component, view);
          }
          // The received tag is appended to the message so the failing view can be identified. The
          // throw ends the call, so no partial binding is returned.
          throw new IllegalArgumentException("The tag for activity_account_balance_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLSETTINGS: {
          if ("layout/activity_bill_settings_0".equals(tag)) {
            return new ActivityBillSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLINGDETAIL: {
          if ("layout/activity_billing_detail_0".equals(tag)) {
            return new ActivityBillingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLAIMREQUEST: {
          if ("layout/activity_claim_request_0".equals(tag)) {
            return new ActivityClaimRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_claim_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSENTSETTINGS: {
          if ("layout/activity_consent_settings_0".equals(tag)) {
            return new ActivityConsentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consent_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTFORM: {
          if ("layout/activity_contact_form_0".equals(tag)) {
            return new ActivityContactFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSUPPORT: {
          if ("layout/activity_contact_support_0".equals(tag)) {
            return new ActivityContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEBUDGET: {
          if ("layout/activity_create_budget_0".equals(tag)) {
            return new ActivityCreateBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERINFO: {
          if ("layout/activity_customer_info_0".equals(tag)) {
            return new ActivityCustomerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUGSETTINGS: {
          if ("layout/activity_debug_settings_0".equals(tag)) {
            return new ActivityDebugSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITBUDGET: {
          if ("layout/activity_edit_budget_0".equals(tag)) {
            return new ActivityEditBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
          if ("layout/activity_email_verification_0".equals(tag)) {
            return new ActivityEmailVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMERGENCYPHONE: {
          if ("layout/activity_emergency_phone_0".equals(tag)) {
            return new ActivityEmergencyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emergency_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPROFILE: {
          if ("layout/activity_home_profile_0".equals(tag)) {
            return new ActivityHomeProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPROFILECONFIRMATION: {
          if ("layout/activity_home_profile_confirmation_0".equals(tag)) {
            return new ActivityHomeProfileConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_profile_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPROFILELOCATION: {
          if ("layout/activity_home_profile_location_0".equals(tag)) {
            return new ActivityHomeProfileLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_profile_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINKEYCLOAKVERIFICATION: {
          if ("layout/activity_login_key_cloak_verification_0".equals(tag)) {
            return new ActivityLoginKeyCloakVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_key_cloak_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINMAGICLINK: {
          if ("layout/activity_login_magic_link_0".equals(tag)) {
            return new ActivityLoginMagicLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_magic_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new ActivityNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOUTAGESCARD: {
          if ("layout/activity_outages_card_0".equals(tag)) {
            return new ActivityOutagesCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_outages_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTOUTAGE: {
          if ("layout/activity_report_outage_0".equals(tag)) {
            return new ActivityReportOutageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_outage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPVERIFICATION: {
          if ("layout/activity_sign_up_verification_0".equals(tag)) {
            return new ActivitySignUpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWBUDGET: {
          if ("layout/activity_view_budget_0".equals(tag)) {
            return new ActivityViewBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_budget is invalid. Received: " + tag);
        }
        // Cases follow the same order as the constants, but the order has no effect on dispatch,
        // since the switch jumps on the value.
        case  LAYOUT_BUDGETHEADER: {
          if ("layout/budget_header_0".equals(tag)) {
            return new BudgetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for budget_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDENERGYPRICE: {
          if ("layout/card_energy_price_0".equals(tag)) {
            return new CardEnergyPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_energy_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEV: {
          if ("layout/card_ev_0".equals(tag)) {
            return new CardEvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_ev is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMREQUESTCARD: {
          if ("layout/claim_request_card_0".equals(tag)) {
            return new ClaimRequestCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_request_card is invalid. Received: " + tag);
        }
        // Fragment layouts use the same one-view constructor as activity layouts. The component
        // argument is passed through unchanged to every binding constructor.
        case  LAYOUT_FRAGMENTBILLLIST: {
          if ("layout/fragment_bill_list_0".equals(tag)) {
            return new FragmentBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILACCOUNTLOGIN: {
          if ("layout/fragment_email_account_login_0".equals(tag)) {
            return new FragmentEmailAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMAILLOGIN: {
          if ("layout/fragment_email_login_0".equals(tag)) {
            return new FragmentEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBANKID: {
          if ("layout/fragment_login_bank_id_0".equals(tag)) {
            return new FragmentLoginBankIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_bank_id is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLIST: {
          if ("layout/fragment_settings_list_0".equals(tag)) {
            return new FragmentSettingsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDCARD: {
          if ("layout/grid_card_0".equals(tag)) {
            return new GridCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPVCARD: {
          if ("layout/home_pv_card_0".equals(tag)) {
            return new HomePvCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pv_card is invalid. Received: " + tag);
        }
        // Item layouts take the same single-view path as screen layouts. Nothing in the mapper
        // tells them apart beyond the local number.
        case  LAYOUT_ITEMBILL: {
          if ("layout/item_bill_0".equals(tag)) {
            return new ItemBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLHEADER: {
          if ("layout/item_bill_header_0".equals(tag)) {
            return new ItemBillHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLHEADERPAPER: {
          if ("layout/item_bill_header_paper_0".equals(tag)) {
            return new ItemBillHeaderPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bill_header_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKDOWN: {
          if ("layout/item_breakdown_0".equals(tag)) {
            return new ItemBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTHEADER: {
          if ("layout/item_payment_header_0".equals(tag)) {
            return new ItemPaymentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBREAKDOWN: {
          if ("layout/layout_breakdown_0".equals(tag)) {
            return new LayoutBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBUDGETCARD: {
          if ("layout/layout_budget_card_0".equals(tag)) {
            return new LayoutBudgetCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_budget_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDAILYPRICE: {
          if ("layout/layout_daily_price_0".equals(tag)) {
            return new LayoutDailyPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daily_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINKEYCLOAKFRAGMENT: {
          if ("layout/login_key_cloak_fragment_0".equals(tag)) {
            return new LoginKeyCloakFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_key_cloak_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSIGNUPLINKFRAGMENT: {
          if ("layout/login_signup_link_fragment_0".equals(tag)) {
            return new LoginSignupLinkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_signup_link_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOBILLITEM: {
          if ("layout/no_bill_item_0".equals(tag)) {
            return new NoBillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_bill_item is invalid. Received: " + tag);
        }
        // total_consumption_view and totals_view are the only two layouts whose binding
        // constructors take a View array. Here the single view is wrapped in a one-element array,
        // and the View[] overload below handles the same two layouts with the caller's array.
        case  LAYOUT_TOTALCONSUMPTIONVIEW: {
          if ("layout/total_consumption_view_0".equals(tag)) {
            return new TotalConsumptionViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for total_consumption_view is invalid. Received: " + tag);
        }
        // Same wrapping as the case above; the tag is checked on the single view before the array
        // is built.
        case  LAYOUT_TOTALSVIEW: {
          if ("layout/totals_view_0".equals(tag)) {
            return new TotalsViewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for totals_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPRODUCTIONCARD: {
          if ("layout/view_holder_production_card_0".equals(tag)) {
            return new ViewHolderProductionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_production_card is invalid. Received: " + tag);
        }
        // Last case. Its tag string writes viewholder as one word, while an earlier layout uses
        // view_holder. Each must match its own key in InnerLayoutIdLookup exactly.
        case  LAYOUT_VIEWHOLDERSAVINGSCARD: {
          if ("layout/viewholder_savings_card_0".equals(tag)) {
            return new ViewholderSavingsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewholder_savings_card is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP; null is the result for layouts
    // this mapper does not hold.
    return null;
  }

  /**
   * Builds a binding from several root views, for layouts whose bindings take a View array, and
   * only two layouts are handled. Example: a registered single-view layout such as card_ev, local
   * number 29, passes the tag null check, finds no case and returns null. It returns null even
   * when its tag is correct.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup. Without this check, views[0] below could
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; unknown ids give 0 and skip to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array go to the binding
      // constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these two cases exist, and each hands the caller's array to its constructor as given.
      switch(localizedLayoutId) {
        case  LAYOUT_TOTALCONSUMPTIONVIEW: {
          if ("layout/total_consumption_view_0".equals(tag)) {
            return new TotalConsumptionViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for total_consumption_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOTALSVIEW: {
          if ("layout/totals_view_0".equals(tag)) {
            return new TotalsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for totals_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for registered ids that have no case in the switch above.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout value.
   * Example: layout/totals_view_0 gives R.layout.totals_view, which INTERNAL_LAYOUT_ID_LOOKUP then
   * maps to local number 50.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Any unknown tag also returns 0, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The null test on the next line has to stay,
    // because returning tmpVal directly as an int would unbox null and throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a numeric id in InnerBrLookup. Ids 0 to 31 have names, for example 17 gives name and
   * 31 gives viewModel. Any other id, negative or 32 and up, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one new mapper, the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters. That class shares its simple name with this one, so
   * it must be written with its fully qualified name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, it is
   * initialised on first access to sKeys. The table is therefore built when convertBrIdToString
   * first runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 matches the 32 entries, ids 0 to 31, placed with consecutive keys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // Id 0 is named _all, the only name here that starts with an underscore; the other names
      // follow from id 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "averageTitle");
      sKeys.put(2, "billingAddressTitle");
      sKeys.put(3, "bills");
      sKeys.put(4, "buildInfo");
      sKeys.put(5, "category");
      sKeys.put(6, "cgeBillSettings");
      sKeys.put(7, "cgeBills");
      sKeys.put(8, "city");
      sKeys.put(9, "clientNumber");
      sKeys.put(10, "commune");
      sKeys.put(11, "icon");
      sKeys.put(12, "lastUpdateText");
      sKeys.put(13, "magicLink");
      sKeys.put(14, "max");
      sKeys.put(15, "model");
      sKeys.put(16, "myBills");
      // Example: convertBrIdToString(17) returns name, read from this entry.
      sKeys.put(17, "name");
      sKeys.put(18, "noData");
      sKeys.put(19, "noDataText");
      sKeys.put(20, "paymentMethodTitle");
      sKeys.put(21, "percent");
      sKeys.put(22, "phoneNumber");
      sKeys.put(23, "phoneNumberHelperText");
      sKeys.put(24, "progress");
      sKeys.put(25, "saveButtonText");
      sKeys.put(26, "signIn");
      sKeys.put(27, "street");
      sKeys.put(28, "translation");
      sKeys.put(29, "translationKeys");
      sKeys.put(30, "typeTitle");
      // Highest id present; convertBrIdToString(32) and above return null.
      sKeys.put(31, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId, and like InnerBrLookup it is built on first
   * access. Its keys must match the tag literals compared in getDataBinder character for
   * character. Its values are R.layout values, not the LAYOUT_ local numbers, so getLayoutId's
   * result can be passed straight back into getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument only sizes the initial table. The map still grows as entries are
     * added, so it does not limit the 52 puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Mirrors the first put into INTERNAL_LAYOUT_ID_LOOKUP. This key leads to
      // R.layout.activity_account_balance_card, which that table maps to local number 1.
      sKeys.put("layout/activity_account_balance_card_0", R.layout.activity_account_balance_card);
      sKeys.put("layout/activity_bill_settings_0", R.layout.activity_bill_settings);
      sKeys.put("layout/activity_billing_detail_0", R.layout.activity_billing_detail);
      sKeys.put("layout/activity_claim_request_0", R.layout.activity_claim_request);
      sKeys.put("layout/activity_consent_settings_0", R.layout.activity_consent_settings);
      sKeys.put("layout/activity_contact_form_0", R.layout.activity_contact_form);
      sKeys.put("layout/activity_contact_support_0", R.layout.activity_contact_support);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_budget_0", R.layout.activity_create_budget);
      sKeys.put("layout/activity_customer_info_0", R.layout.activity_customer_info);
      sKeys.put("layout/activity_debug_settings_0", R.layout.activity_debug_settings);
      sKeys.put("layout/activity_edit_budget_0", R.layout.activity_edit_budget);
      sKeys.put("layout/activity_email_verification_0", R.layout.activity_email_verification);
      sKeys.put("layout/activity_emergency_phone_0", R.layout.activity_emergency_phone);
      sKeys.put("layout/activity_home_profile_0", R.layout.activity_home_profile);
      sKeys.put("layout/activity_home_profile_confirmation_0", R.layout.activity_home_profile_confirmation);
      sKeys.put("layout/activity_home_profile_location_0", R.layout.activity_home_profile_location);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_key_cloak_verification_0", R.layout.activity_login_key_cloak_verification);
      sKeys.put("layout/activity_login_magic_link_0", R.layout.activity_login_magic_link);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_outages_card_0", R.layout.activity_outages_card);
      sKeys.put("layout/activity_report_outage_0", R.layout.activity_report_outage);
      sKeys.put("layout/activity_sign_up_verification_0", R.layout.activity_sign_up_verification);
      sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      sKeys.put("layout/activity_view_budget_0", R.layout.activity_view_budget);
      sKeys.put("layout/budget_header_0", R.layout.budget_header);
      sKeys.put("layout/card_energy_price_0", R.layout.card_energy_price);
      sKeys.put("layout/card_ev_0", R.layout.card_ev);
      sKeys.put("layout/claim_request_card_0", R.layout.claim_request_card);
      sKeys.put("layout/fragment_bill_list_0", R.layout.fragment_bill_list);
      sKeys.put("layout/fragment_email_account_login_0", R.layout.fragment_email_account_login);
      sKeys.put("layout/fragment_email_login_0", R.layout.fragment_email_login);
      sKeys.put("layout/fragment_login_bank_id_0", R.layout.fragment_login_bank_id);
      sKeys.put("layout/fragment_settings_list_0", R.layout.fragment_settings_list);
      sKeys.put("layout/grid_card_0", R.layout.grid_card);
      sKeys.put("layout/home_pv_card_0", R.layout.home_pv_card);
      sKeys.put("layout/item_bill_0", R.layout.item_bill);
      sKeys.put("layout/item_bill_header_0", R.layout.item_bill_header);
      sKeys.put("layout/item_bill_header_paper_0", R.layout.item_bill_header_paper);
      sKeys.put("layout/item_breakdown_0", R.layout.item_breakdown);
      sKeys.put("layout/item_payment_header_0", R.layout.item_payment_header);
      sKeys.put("layout/layout_breakdown_0", R.layout.layout_breakdown);
      sKeys.put("layout/layout_budget_card_0", R.layout.layout_budget_card);
      sKeys.put("layout/layout_daily_price_0", R.layout.layout_daily_price);
      sKeys.put("layout/login_key_cloak_fragment_0", R.layout.login_key_cloak_fragment);
      sKeys.put("layout/login_signup_link_fragment_0", R.layout.login_signup_link_fragment);
      sKeys.put("layout/no_bill_item_0", R.layout.no_bill_item);
      // The two array-based layouts are registered here like the rest. getLayoutId gives no hint
      // of which getDataBinder overload a layout needs.
      sKeys.put("layout/total_consumption_view_0", R.layout.total_consumption_view);
      sKeys.put("layout/totals_view_0", R.layout.totals_view);
      sKeys.put("layout/view_holder_production_card_0", R.layout.view_holder_production_card);
      // Last of 52 keys, one for each case in the single-view switch; a repeated key would
      // overwrite the earlier value.
      sKeys.put("layout/viewholder_savings_card_0", R.layout.viewholder_savings_card);
    }
  }
}
