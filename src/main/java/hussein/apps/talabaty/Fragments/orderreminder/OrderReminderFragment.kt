/*
 * Screen that lists the user's order reminders. It has a button that opens reminder creation and a
 * confirmation dialog before any delete. On view creation it asks the view model for the list,
 * then observes two responses: the reminder list and the delete result. Each status of those
 * responses shows or hides the progress dialog, fills the list or shows an error toast. The
 * adapter reports a reminder id when a delete is requested. Deletion runs only after the user
 * confirms in the dialog.
 */
package hussein.apps.talabaty.Fragments.orderreminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.yarolegovich.lovelydialog.LovelyStandardDialog
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.Fragments.orderreminder.adapters.ProfileRemindersAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentOrderReminderBinding

@AndroidEntryPoint
class OrderReminderFragment : Hilt_OrderReminderFragment() {
    /**
     * Scoped to this fragment by viewModels() and handed to the base class through the viewModel
     * override below.
     */
    private val orderReminderViewModel : OrderReminderViewModel by viewModels()
    override val viewModel: OrderReminderViewModel get() {
        return orderReminderViewModel
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOrderReminderBinding {
        return FragmentOrderReminderBinding.inflate(layoutInflater, container, attachToParent)
    }
    /**
     * Created on first use in setupRecycler. Its callback receives a reminder id and opens the
     * delete confirmation rather than deleting at once.
     */
    private val remindersAdapter: ProfileRemindersAdapter by lazy {
        ProfileRemindersAdapter({confirmDeleteReminder(it)})
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observers attach. A LiveData observer still gets the
        // latest value once it becomes active, so an early result is not lost.
        viewModel.getRemindersList()
        observeListener()
        setupRecycler()
        addListenerToView()
    }
    private fun addListenerToView() {
        binding.btAddReminder.setOnClickListener {
            findNavController().navigate(R.id.createReminderFragment)
        }
    }
    private fun setupRecycler() {
        binding.rvReminders.layoutManager = LinearLayoutManager(activity)
        binding.rvReminders.adapter = remindersAdapter
    }
    private fun observeListener() {
        // SUCCESS hides the progress dialog and shows the items, LOADING shows the progress
        // dialog, and ERROR hides it and toasts the message.
        viewModel.remindersResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                    remindersAdapter.submitList(it.data)
                    // Empty-state image only for a loaded, empty list
                    binding.ivNoData.visibility = if (it.data?.isEmpty() == true) View.VISIBLE else View.GONE
                }
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
                else -> {
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
        // A successful delete only dismisses the progress dialog. Failures are reported the same
        // way as for the list.
        viewModel.deleteReminderResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    hideProgressDialog()
                }
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
                else -> {
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }
/**
 * Only the OK button triggers a delete. Cancel, or dismissing the dialog because it is cancelable,
 * leaves the reminder untouched.
 */
fun confirmDeleteReminder(id: String) {
    LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
        .setTopColorRes(R.color.dialog_header_color)
        .setButtonsColorRes(R.color.order_creation_txt_color)
        .setIcon(R.drawable.ic_error_outline)
        .setMessage(R.string.confirm_delete_reminder)
        .configureMessageView { tv -> tv.textAlignment = View.TEXT_ALIGNMENT_CENTER }
        .setCancelable(true)
        .configureTitleView { tv -> tv.visibility = View.GONE }
        .setPositiveButton(android.R.string.ok) {
            // The outcome arrives through deleteReminderResponse, which is observed in
            // observeListener.
            viewModel.deleteReminder(id)
        }
        .setNegativeButton(android.R.string.cancel) {
        }
        .show()

}

}
