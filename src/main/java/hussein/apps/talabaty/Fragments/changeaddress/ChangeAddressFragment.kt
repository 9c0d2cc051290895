/*
 * Lets the user pick a new area and compound from autocomplete dropdowns, send the change, and
 * save the chosen names. On view creation the fragment asks the view model for areas, sets up the
 * dropdowns, observes the area-list and change-address results, and wires the save button. Picking
 * an area rebuilds the compound dropdown from that area's compounds. Saving matches the typed text
 * against both lists, checks the input and asks for confirmation before calling changeAddress. On
 * success the names go into preferences, the shown address is refreshed, the selections and inputs
 * are cleared and the screen is popped.
 */
package hussein.apps.talabaty.Fragments.changeaddress

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.changeaddress.AreaResponse
import com.galdalor.core.data.model.changeaddress.CompoundResponse
import com.yarolegovich.lovelydialog.LovelyStandardDialog
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentChangeAddressBinding
import java.util.Locale

@AndroidEntryPoint
class ChangeAddressFragment : Hilt_ChangeAddressFragment() {

    override val viewModel: ChangeAddressViewModel by viewModels()
    /**
     * Parallel to areasListString: index i of the string list is the display name of areasList[i],
     * and the item-click handler relies on that to map a tapped name back to its AreaResponse.
     */
    private val areasList: MutableList<AreaResponse> by lazy { mutableListOf() }
    /**
     * Parallel to compoundListString in the same way; both are emptied and refilled on every area
     * pick.
     */
    private val compoundList: MutableList<CompoundResponse> by lazy { mutableListOf() }
    private val areasListString: MutableList<String> by lazy { mutableListOf() }
    private val compoundListString: MutableList<String> by lazy { mutableListOf() }
    /**
     * Assigned only when the area list first arrives with SUCCESS; reading it before then throws.
     */
    private lateinit var areaAdapter: ArrayAdapter<String>

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChangeAddressBinding {
        // Inflates with the fragment's own layoutInflater; the inflater parameter is not used.
        return FragmentChangeAddressBinding.inflate(layoutInflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getArea is requested here, before observeListener attaches its observers.
        setupView()
        setupAutoCompleteText()
        observeListener()
        addListenerToView()
    }

    private fun setupView() {
        viewModel.getArea()
        // Shows the address currently held by the view model, before any change is made.
        binding.tvAreaValue.text = viewModel.getAreaName()
        binding.tvCompoundValue.text = viewModel.getCompoundName()
    }

    private fun addListenerToView() {
        // Save derives both selections from the typed text, not only from dropdown taps. Both
        // sides are trimmed and lowercased with Locale.ROOT, and either language's name can match,
        // so " ZONE a " matches an area named "Zone A" whichever language is active.
        binding.btSave.setOnClickListener {
            // The typed text decides the selection; no match clears it
            viewModel.setSelectedArea(areasList.find { area ->
                area.name?.trim()?.lowercase(Locale.ROOT) == binding.etArea.text.toString().trim()
                    .lowercase(Locale.ROOT)
                        || area.arabicName?.trim()?.lowercase(Locale.ROOT) ==
                    binding.etArea.text.toString().trim().lowercase(Locale.ROOT)
            })
            // A compound with no match sets the selection to null; the typed text is still sent
            // later as free text.
            viewModel.setSelectedCompound(compoundList.find { compound ->
                compound.englishName?.trim()?.lowercase(Locale.ROOT) ==
                    binding.etCompound.text.toString().trim().lowercase(Locale.ROOT)
                        || compound.compound?.trim()?.lowercase(Locale.ROOT) ==
                    binding.etCompound.text.toString().trim().lowercase(Locale.ROOT)
            })

            // The area must match a loaded area, but the compound only needs to be non-empty, so a
            // compound that is not in the list is accepted.
            if (viewModel.getSelectedArea() == null) {
                binding.etArea.error = getString(R.string.please_select_your_area)
                return@setOnClickListener
            } else if (binding.etCompound.text.isNullOrEmpty()) {
                binding.etCompound.error =
                    getString(R.string.please_select_or_write_your_compound)
                return@setOnClickListener
            }
            confirmChangeAddress()
        }
        // Any edit clears the error set by the save check, so the message goes away as soon as the
        // user starts fixing the field.
        binding.etCompound.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etCompound.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.etArea.error = null
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun setupAutoCompleteText() {
        // A tap or gaining focus opens the list, so the user can choose an option without typing
        // first.
        binding.etArea.setOnClickListener {
            binding.etArea.showDropDown()
        }
        binding.etCompound.setOnClickListener {
            binding.etCompound.showDropDown()
        }
        binding.etArea.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.etArea.showDropDown()
            }
        }
        binding.etCompound.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.etCompound.showDropDown()
            }
        }
        binding.etArea.setOnItemClickListener { adapterView, view, i, l ->
            val selectedAreaIndex = areasListString.indexOf(adapterView.getItemAtPosition(i))
            viewModel.setSelectedArea(areasList[selectedAreaIndex])
            // Compounds belong to the previously chosen area, so the field and both compound lists
            // are reset before being refilled.
            binding.etCompound.text.clear()
            compoundListString.clear()
            compoundList.clear()
            areasList[selectedAreaIndex].compounds?.let { compoundList.addAll(it) }
            compoundList.forEach {
                // With "en" the English field is shown; any other language shows the compound
                // field. A null name is added as the text "null".
                if (viewModel.getLang() == "en") {
                    compoundListString.add(it.englishName.toString())
                } else {
                    compoundListString.add(it.compound.toString())
                }
            }
            // A new adapter over the rebuilt list replaces the previous area's compound options.
            binding.etCompound.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.drop_down_list,
                    R.id.tv_name,
                    compoundListString
                )
            )
        }
        binding.etCompound.setOnItemClickListener { adapterView, view, i, l ->
            val selectedCompoundIndex =
                compoundListString.indexOf(adapterView.getItemAtPosition(i))
            // indexOf returns -1 when the tapped text is not in the list, so the selection is left
            // as it was.
            if (selectedCompoundIndex != -1) {
                viewModel.setSelectedCompound(compoundList[selectedCompoundIndex])
            }
        }
    }

    private fun observeListener() {
        viewModel.areaResponseObserver.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG).show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The no-data image shows only when data is non-null and empty; null data
                    // hides it.
                    binding.ivNoData.visibility = if (it.data?.isEmpty() == true) View.VISIBLE else View.GONE
                    // The adapter wraps areasListString itself, so the names added below appear
                    // once notifyDataSetChanged is called.
                    areaAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.drop_down_list,
                        R.id.tv_name,
                        areasListString
                    )
                    binding.etArea.setAdapter(areaAdapter)
                    it.data?.let { it1 -> areasList.addAll(it1) }
                    areasList.forEach { area ->
                        if (viewModel.getLang() == "en") {
                            areasListString.add(area.name.toString())
                        } else {
                            areasListString.add(area.arabicName.toString())
                        }
                    }
                    areaAdapter.notifyDataSetChanged()
                }
                else -> {
                    // Statuses other than the three above show the message without hiding the
                    // progress dialog.
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG).show()
                }
            }
        })
        viewModel.changeAreaResponseObserver.observe(viewLifecycleOwner,Observer{
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG).show()
                }
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // Both language versions of the area name are stored, whatever language is
                    // active.
                    viewModel.setStringInPreferance(
                        "area_ar_name",
                        viewModel.getSelectedArea()?.arabicName.toString()
                    )
                    viewModel.setStringInPreferance(
                        "area_en_name",
                        viewModel.getSelectedArea()?.name.toString()
                    )
                    // No matched compound means free text, so that text is stored as both the
                    // Arabic and the English compound name.
                    if (viewModel.getSelectedCompound() == null) {
                        viewModel.setStringInPreferance("compound_ar_name", binding.etCompound.text.toString())
                        viewModel.setStringInPreferance("compound_en_name", binding.etCompound.text.toString())
                    } else {
                        viewModel.setStringInPreferance(
                            "compound_ar_name",
                            viewModel.getSelectedCompound()?.compound.toString()
                        )
                        viewModel.setStringInPreferance(
                            "compound_en_name",
                            viewModel.getSelectedCompound()?.englishName.toString()
                        )
                    }
                    // Runs after the preference writes, so the summary shows the values that were
                    // just saved.
                    binding.tvAreaValue.text = viewModel.getAreaName()
                    binding.tvCompoundValue.text = viewModel.getCompoundName()
                    // Clears the selections, compound lists and inputs before leaving the screen.
                    viewModel.setSelectedArea(null)
                    compoundList.clear()
                    compoundListString.clear()
                    viewModel.setSelectedCompound(null)
                    binding.etCompound.text.clear()
                    binding.etArea.text.clear()
                    Toasty.success(
                        requireContext(),
                        getString(R.string.address_changes_successfully),
                        Toast.LENGTH_LONG
                    ).show()
                    findNavController().popBackStack()
                }
                else -> {
                    Toasty.error(requireContext(), it.message.toString(), Toast.LENGTH_LONG).show()
                }
            }
        })

    }

    private fun confirmChangeAddress() {
        // Only the positive button sends the request; cancel and outside taps just close the
        // dialog.
        LovelyStandardDialog(activity, LovelyStandardDialog.ButtonLayout.HORIZONTAL)
            .setTopColorRes(R.color.dialog_header_color)
            .setButtonsColorRes(R.color.order_creation_txt_color)
            .setIcon(R.drawable.ic_error_outline)
            .setMessage(R.string.confirm_change_address)
            .configureMessageView {
                it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
            .setCancelable(true)
            .configureTitleView {
                it.visibility = View.GONE
            }
            .setPositiveButton(R.string.change_address) {
                // Sends the area id as a string, the compound id only when a listed compound
                // matched (null otherwise), and the raw compound text every time. The save check
                // has already ensured that an area is selected.
                viewModel.changeAddress(viewModel.getSelectedArea()?.id.toString(),
                viewModel.getSelectedCompound()?.let { compound -> compound.id.toString() },
                binding.etCompound.text.toString())
            }
            .setNegativeButton(R.string.cancel) {

            }.show()

    }
}
