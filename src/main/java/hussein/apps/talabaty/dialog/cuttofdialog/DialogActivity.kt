/*
 * Shows a fixed daily reminder alert as soon as the activity is created.
 */
package hussein.apps.talabaty.dialog.cuttofdialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class DialogActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Pressing OK finishes the activity.
    AlertDialog.Builder(this)
      .setTitle("Daily Reminder")
      .setMessage("This is your daily reminder!")
      .setPositiveButton(android.R.string.ok) { _, _ ->
        finish()
      }
      .show()
  }
}
