/*
 * Abstract activity base that inherits Dagger's injection of the activity during onCreate.
 */
package com.norvilio.pe.wong.core.base

import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity()
