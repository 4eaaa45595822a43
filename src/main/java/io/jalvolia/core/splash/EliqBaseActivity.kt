/*
 * Lets code written against EliqBaseActivity use BaseActivity under that name.
 */
package io.jalvolia.core.splash

import io.jalvolia.core.base.BaseActivity

typealias EliqBaseActivity = BaseActivity
