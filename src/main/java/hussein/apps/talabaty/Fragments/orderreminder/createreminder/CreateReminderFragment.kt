/*
 * Builds a reminder form in which the user picks a time from a wheel of half-hour slots, either
 * every day or specific weekdays, and sends the choice through the view model. onViewCreated fills
 * the time lists before the wheel gets its adapter and initial position, and only then attaches
 * the listeners. The listeners write into the fields selectedHour, repetitionType and
 * selectedDays, which the save button reads. The fragment then observes reminderResponse, showing
 * progress while loading and leaving the screen on success.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.Fragments.orderreminder.adapters.TimeAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentCreateReminderBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class CreateReminderFragment : Hilt_CreateReminderFragment() {
    override val viewModel: CreateReminderViewModel by viewModels()
    private val listOf24Hour = mutableListOf<String>()
    /**
     * Holds the same slots as the displayed lists at the same indexes, but always formatted with
     * an English locale, so the value sent does not depend on the device's digits or clock style.
     */
    private val listOf24HourSnd = mutableListOf<String>()
    private val listOf12Hour = mutableListOf<String>()
    /**
     * Holds weekday numbers, Sunday 1 through Saturday 7, the same numbering as
     * Calendar.DAY_OF_WEEK, added and removed as the day chips toggle.
     */
    private val selectedDays: MutableList<Int> = mutableListOf()
    /**
     * Matches wheel index 11, the position setupWheel selects, so saving without moving the wheel
     * sends the time the user sees.
     */
    private var selectedHour: String = "12:30"
    /**
     * Stays empty until a repetition radio is checked; the save check treats empty like
     * specific_days.
     */
    private var repetitionType: String = ""

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCreateReminderBinding {
        return FragmentCreateReminderBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * Created lazily because requireContext() is only valid once the fragment is attached; first
     * touched in createListOfTime.
     */
    val timeAdapter by lazy {
        TimeAdapter(requireContext())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWheel()
        setupView()
        addListenerToView()
        observeListener()
    }

    private fun addListenerToView() {
        binding.apply {
            // The days panel is shown only while specific days is chosen; setupView covers the
            // initial state because this listener fires only on changes.
            rvSpecificDays.setOnCheckedChangeListener { group, checkedId ->
                svDays.isVisible = checkedId

                if (checkedId) {
                    repetitionType = "specific_days"
                }
            }
            rvEveryDay.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId) {
                    repetitionType = "every_day"
                }
            }

            // Wheel index maps to the locale-independent time sent to the server
            pvTimeSelector.addChangingListener { wheel, oldValue, newValue ->
                selectedHour = listOf24HourSnd[newValue]
            }

            cvSat.setOnCheckedChangeListener { compoundButton, isActive ->
                if (isActive)
                    selectedDays.add(7)
                else
                    selectedDays.remove(7)
            }
            cvSun.setOnCheckedChangeListener { compoundButton, isActive ->
                if (isActive)
                    selectedDays.add(1)
                else
                    selectedDays.remove(1)
            }
            cvMon.setOnCheckedChangeListener { compoundButton, isActive ->
                if (isActive)
                    selectedDays.add(2)
                else
                    selectedDays.remove(2)
            }
            cvTue.setOnCheckedChangeListener { compoundButton, isActive ->
                if (isActive)
                    selectedDays.add(3)
                else
                    selectedDays.remove(3)
            }
            cvWed.setOnCheckedChangeListener { compoundButton, isActive ->
                if (isActive)
                    selectedDays.add(4)
                else
                    selectedDays.remove(4)
            }
            cvThu.setOnCheckedChangeListener { compoundButton, isActive ->
                if (isActive)
                    selectedDays.add(5)
                else
                    selectedDays.remove(5)
            }
            cvFri.setOnCheckedChangeListener { compoundButton, isActive ->
                if (isActive)
                    selectedDays.add(6)
                else
                    selectedDays.remove(6)
            }

            // Saving is allowed for a non-empty type other than specific_days, or whenever a day
            // is selected; for example specific_days with no day checked shows the error toast
            // instead.
            btSave.setOnClickListener {
                if (
                    (repetitionType != "specific_days" && repetitionType.isNotEmpty()) ||
                    (selectedDays.isNotEmpty())
                )
                    viewModel.createReminder(selectedHour, repetitionType, selectedDays)
                else
                    Toasty.error(
                        requireActivity(),
                        getString(R.string.please_select_repetition_days),
                        Toast.LENGTH_LONG
                    ).show()
            }
        }
    }

    private fun setupView() {
        binding.apply {
            // Sets the panel's visibility once, because the change listener does not run for the
            // radio's initial checked state.
            svDays.isVisible = rvSpecificDays.isChecked
        }
    }

    private fun setupWheel() {
        createListOfTime()
        binding.pvTimeSelector.viewAdapter = timeAdapter
        // Index 11 is 07:00 plus eleven half-hour steps, which is 12:30. This is set before
        // addListenerToView attaches the changing listener, so selectedHour keeps its default.
        binding.pvTimeSelector.currentItem = 11
    }

    private fun createListOfTime() {
        // Fills all three lists in the same iteration, so index i means the same slot in each
        // list.
        val calendar = Calendar.getInstance()
        listOf12Hour.clear()
        listOf24Hour.clear()
        listOf24HourSnd.clear()
        calendar.set(
            Calendar.HOUR_OF_DAY,
            7
        )
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateFormat24Snd = SimpleDateFormat("HH:mm", Locale("en"))
        val dateFormat12 = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // Half-hour slots from 07:00 to 22:00
        while (calendar.get(Calendar.HOUR_OF_DAY) <= 22) {
            listOf12Hour.add(dateFormat12.format(calendar.time))
            listOf24Hour.add(dateFormat.format(calendar.time))
            listOf24HourSnd.add(dateFormat24Snd.format(calendar.time))
            if (calendar.get(Calendar.HOUR_OF_DAY) < 22) {
                // Setting MINUTE to 60 relies on the Calendar being lenient, so 07:30 rolls over
                // to 08:00 the next time a field is read.
                calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 30)
            } else {
                // After 22:00 is added, the hour jumps to 23, which ends the loop, giving 31
                // slots: two per hour from 7 to 21, plus 22:00.
                calendar.set(Calendar.HOUR_OF_DAY, 23)
            }
        }
        // Only the display list follows the device's 12/24-hour setting; the value sent always
        // comes from listOf24HourSnd.
        if (DateFormat.is24HourFormat(requireContext()))
            timeAdapter.submitList(listOf24Hour)
        else
            timeAdapter.submitList(listOf12Hour)
    }

    private fun observeListener() {
        viewModel.reminderResponse.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    // Dialog stays up until an ERROR or SUCCESS status hides it.
                    showProgressDialog()
                }

                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireActivity(), it.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }

                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Returns to the previous screen once the reminder is created.
                    findNavController().popBackStack()
                }

                else -> Toasty.error(
                    requireContext(), it.message.toString(), Toast.LENGTH_LONG
                ).show()
            }
        })
    }


}
