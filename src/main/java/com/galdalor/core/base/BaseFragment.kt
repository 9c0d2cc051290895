/*
 * Gives subclasses a binding made in onCreateView, one blocking progress dialog, and shortcuts for
 * snackbars, toasts and MaterialDialog confirmations. The binding is assigned in onCreateView and
 * only read afterwards. Showing progress first dismisses any dialog still up and then builds a new
 * one, and hiding may be called before anything was shown. The progress and confirmation helpers
 * call requireContext, so they need the fragment attached to an activity.
 */
package com.galdalor.core.base

import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.galdalor.core.R
import com.google.android.material.snackbar.Snackbar

/**
 * Base for screens built from a view binding; subclasses supply the binding and the view model.
 * Fragment sibling of BaseBottomSheetFragment and BaseDialogFragment.
 */
abstract class BaseFragment<V : ViewBinding, VM : BaseViewModel> : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V

    // Progress Bar
    protected lateinit var progressDialog: Dialog

    /**
     * Called with attachToParent false because the fragment returns the root view itself.
     */
    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): V

    /**
     * Abstract so each subclass decides how its view model is obtained; the base class itself
     * never reads it.
     */
    protected abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = initBinding(inflater, container, false)
        return binding.root
    }

    /**
     * This fun is used to show progress dialog
     */
    fun showProgressDialog() {
        // Closes any dialog still on screen first, so repeated calls leave only the newest dialog
        // showing instead of stacking them.
        hideProgressDialog()
        // Not cancelable, so the back key does not close it; it stays until code dismisses it, for
        // example through hideProgressDialog.
        progressDialog = AlertDialog.Builder(requireContext()).setCancelable(false).setView(R.layout.progress_dialog_loader).create()
        progressDialog.window?.apply {
            // A transparent window background lets only the loader layout show, without the
            // default dialog frame around it.
            setBackgroundDrawableResource(R.color.transparent)
        }
        progressDialog.show()
    }

    /**
     * This fun is used to hide progress dialog if showing
     */
    fun hideProgressDialog() {
        // The isInitialized check covers the case where no dialog was ever built; the isShowing
        // check skips one already closed.
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * For showing Snackbar on the given view
     */
    fun showSnackBar(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()

    fun showSnackBar(view: View, @StringRes messageResId: Int) = Snackbar.make(view, messageResId, Snackbar.LENGTH_LONG).show()

    // Same JVM signatures as the two above, hence the distinct JVM names.
    @JvmName("showSnackBarOnView")
    fun View.showSnackBar(message: String) = showSnackBar(this, message)

    @JvmName("showSnackBarOnView")
    fun View.showSnackBar(@StringRes messageResId: Int) = showSnackBar(this, messageResId)

    /**
     * For showing Toast
     */
    fun showLongToast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

    /**
     * The toast helpers pass the nullable activity instead of calling requireContext, so they do
     * not throw IllegalStateException themselves when the fragment is detached.
     */
    fun showShortToast(message: String) = Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

    /**
     * These Int overloads take a string resource id, so a number is looked up as a resource, never
     * shown as text.
     */
    fun showLongToast(resourceId: Int) = Toast.makeText(activity, resourceId, Toast.LENGTH_LONG).show()

    fun showShortToast(resourceId: Int) = Toast.makeText(activity, resourceId, Toast.LENGTH_SHORT).show()


    /***
     * Show Confirmation message
     */
    fun showConfirmationMessage(@StringRes titleResId: Int, @StringRes messageResId: Int, @StringRes posResText: Int) = MaterialDialog(requireContext()).show {
        // Title, message and a single positive button that has no click action of its own.
        title(res = titleResId)
        message(res = messageResId)
        positiveButton(res = posResText)
    }

    /**
     * The lambda is attached only to the positive button; the negative button gets no action.
     */
    fun showConfirmationMessage(@StringRes titleResId: Int, @StringRes messageResId: Int, @StringRes posResText: Int, @StringRes negResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        title(res = titleResId)
        message(res = messageResId)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
        negativeButton(res = negResText)
    }

    /**
     * Same shape as the resource version above, but the title and message are given as text while
     * the button labels stay resource ids.
     */
    fun showConfirmationMessage(title: String, message: String, @StringRes posResText: Int, @StringRes negResText: Int, onConfirm: () -> Unit) = MaterialDialog(requireContext()).show {
        title(text = title)
        message(text = message)
        positiveButton(res = posResText, click = {
            onConfirm.invoke()
        })
        negativeButton(res = negResText)
    }

    /**
     * No title: only a message and two buttons, with positiveClick on the positive one.
     */
    fun showConfirmationMessage(message: String, @StringRes posResText: Int, @StringRes negResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
        negativeButton(res = negResText)
    }

    /**
     * A single button, so positiveClick is the only callback and no negative choice is offered.
     */
    fun showConfirmationMessage(message: String, @StringRes posResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
    }

    fun showConfirmationMessage(@StringRes titleResId: Int, @StringRes messageResId: Int, @StringRes posResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        title(res = titleResId)
        message(res = messageResId)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
    }

    /**
     * Mixes a resource title with a message given as text.
     */
    fun showConfirmationMessage(@StringRes titleResId: Int, message: String, @StringRes posResText: Int, positiveClick: () -> Unit) = MaterialDialog(requireContext()).show {
        title(res = titleResId)
        message(text = message)
        positiveButton(res = posResText, click = {
            positiveClick.invoke()
        })
    }

    fun showConfirmationMessage(@StringRes messageResId: Int, @StringRes posResText: Int) = MaterialDialog(requireContext()).show {
        message(res = messageResId)
        positiveButton(res = posResText)
    }

    /**
     * Every label here is plain text, the button label included.
     */
    fun showConfirmationMessage(title: String, message: String, posText: String) = MaterialDialog(requireContext()).show {
        title(text = title)
        message(text = message)
        positiveButton(text = posText)
    }

    fun showConfirmationMessage(message: String, posText: String) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(text = posText)
    }

    /**
     * The only open overload, so a subclass may change how a message with a resource button label
     * is shown.
     */
    open fun showConfirmationMessage(message: String, @StringRes posText: Int) = MaterialDialog(requireContext()).show {
        message(text = message)
        positiveButton(res = posText)
    }

    /**
     * Before API 23 (M) permissions are granted at install, so it returns true without checking;
     * from 23 on it asks ContextCompat, and requireActivity then needs the fragment attached.
     */
    fun hasPermission(permission: String) = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED
}
