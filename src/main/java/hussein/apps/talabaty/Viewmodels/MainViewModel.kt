/*
 * Holds app-level state for the main screen, mostly read from and written to the injected
 * preferences store. Conversion data is sent to the remote repository on the injected dispatcher.
 * A once-per-day warning flag and the fast-charge settings object are also kept in preferences.
 */
package hussein.apps.talabaty.Viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class MainViewModel @Inject constructor(
  private val preferences: PreferencesUtils,
  internal val remoteRepository: RemoteRepositoryImpl,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  var isShowAppTutorial: Boolean
    get() = preferences.getBoolean("APP_TUTORIAL_SHOWN", false)
    set(isShown) = preferences.putBoolean("APP_TUTORIAL_SHOWN", isShown)

  /**
   * Only a stored int of exactly 1 counts as covered; a missing key reads as 0.
   */
  val isCovered: Boolean
    get() = preferences.getInt("iscovered", 0) == 1

  fun setLang(lang: String) {
    preferences.language = lang
  }

  fun reportConversionData(conversionData: Map<String, Any>) {
    viewModelScope.launch(ioDispatcher) {
      // An empty map is dropped without a remote call.
      if (conversionData.isNotEmpty()) remoteRepository.reportConversionData(conversionData)
    }
  }

  fun warningTimeIsShown() {
    // Stores only the day of the month, for example "5".
    preferences.putString("cutOfTimeWarning", ZonedDateTime.now().dayOfMonth.toString())
  }

  /**
   * The default "0" never matches because dayOfMonth is 1 to 31, but the 5th of a later month also
   * matches a stored "5".
   */
  fun isWarningTimeIsShown(): Boolean {
    return preferences.getString(
        "cutOfTimeWarning",
        "0"
    ) == ZonedDateTime.now().dayOfMonth.toString()
  }

  fun putFastCharge(fastChargeSettings: FastChargeSettings) {
    preferences.putObject("fast_charge_settings", fastChargeSettings)
  }

  fun getFastCharge(): FastChargeSettings? {
    return preferences.getObject(
        "fast_charge_settings",
        FastChargeSettings::class.java
    )
  }
}
