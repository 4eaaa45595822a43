/*
 * Lets code written against BindingActivity use BaseActivity under that name.
 */
package io.jalvolia.core.main_menu.home_profile_setup

import io.jalvolia.core.base.BaseActivity

typealias BindingActivity = BaseActivity
