/*
 * Shows a dialog with an icon, a title, a message and one tinted button, all read from the
 * arguments bundle under the private keys. Clicking the button runs an optional callback and then
 * dismisses the dialog. The arguments are read lazily on first use in bindData, which
 * onViewCreated calls after setting the listener. A missing color falls back to green_success and
 * a missing icon falls back to app_icon. The callback is a constructor field rather than an
 * argument, so a dialog recreated through the default constructor has no callback.
 */
package hussein.apps.talabaty.dialog.topicon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.galdalor.core.base.BaseDialogFragment

import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.DialogGaldalorTopIconBinding

class GaldalorTopIconDialog(private var onPositiveButtonClick: ((dialog: DialogFragment) -> Unit)? = null) :
    BaseDialogFragment<DialogGaldalorTopIconBinding, GaldalorTopIconViewModel>() {
    companion object {
        const val TAG = "GALDALOR_TOP_ICON_FRAGMENT_TAG"

        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE_BUTTON_TEXT = "positive_button_text"
        private const val POSITIVE_BUTTON_COLOR = "positive_button_color"
        private const val ICON = "icon"
    }

    /**
     * Scoped to the activity, so every instance of this dialog in one activity shares a single
     * view model.
     */
    override val viewModel: GaldalorTopIconViewModel by activityViewModels()
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogGaldalorTopIconBinding =
        DialogGaldalorTopIconBinding.inflate(inflater, container, attachToParent)

    private val title by lazy { arguments?.getString(TITLE) }
    private val message by lazy { arguments?.getString(MESSAGE) }
    private val positiveButtonText by lazy { arguments?.getString(POSITIVE_BUTTON_TEXT) }
    /**
     * The default covers an absent key, while the elvis operator in bindData covers a null
     * arguments bundle.
     */
    private val positiveButtonColor by lazy {
        arguments?.getInt(
            POSITIVE_BUTTON_COLOR,
            R.color.green_success
        )
    }
    private val icon by lazy { arguments?.getInt(ICON, R.drawable.app_icon) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        bindData()
    }

    private fun initListeners() {
        binding.okButton.setOnClickListener {
            // The callback receives this dialog and runs before dismiss, so it can still act on
            // the dialog.
            onPositiveButtonClick?.invoke(this@GaldalorTopIconDialog)
            dismiss()
        }
    }

    private fun bindData() {
        binding.apply {
            titleTextView.text = title
            messageTextView.text = message
            okButton.text = positiveButtonText
            okButton.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), positiveButtonColor ?: R.color.green_success)
            iconImageView.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), icon ?: R.drawable.app_icon)
            )
        }
    }
}
