package io.jalvolia.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment

/**
 * Shows a tab fragment as a screen of its own, opened from settings. The fragment tracks its own
 * screen.
 */
class FragmentActivity : BaseActivity() {

    override val trackableScreen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, BillsFragment())
                .commit()
        }
    }

    companion object {
        fun newBillsIntent(context: Context) = Intent(context, FragmentActivity::class.java)
    }
}
