package ui.base.core

import androidx.appcompat.app.AppCompatActivity

/** Root of the app's activities. */
abstract class CoreActivity : AppCompatActivity()
