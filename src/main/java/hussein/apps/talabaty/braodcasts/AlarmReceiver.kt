/*
 * Turns any received broadcast into a local in-app "SHOW_DIALOG_ACTION" broadcast, ignoring the
 * incoming intent's contents.
 */
package hussein.apps.talabaty.braodcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class AlarmReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context?, intent: Intent?) {
    val showDialogIntent = Intent("SHOW_DIALOG_ACTION")
    LocalBroadcastManager.getInstance(context!!).sendBroadcast(showDialogIntent)
  }
}
