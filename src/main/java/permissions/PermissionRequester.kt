/*
 * Requests runtime permissions by adding a short-lived RequestFragment, which launches the system
 * prompt in its onCreate and removes itself when the answer arrives. The builder form gathers
 * permissions and reports granted and denied lists through PermissionResultCallback. The static
 * request overloads show a rationale dialog first and run onGranted only when their single
 * permission ends up granted. Both forms go through requestPermissions, which skips the fragment
 * when everything is already granted.
 */
package permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import toast.ToastUtils

/**
 * Runtime permissions through a headless fragment, so a request may start at any time after the
 * host is created. Permissions already granted are answered at once.
 */
class PermissionRequester private constructor(private val fragment: Fragment) {

    /**
     * Collected by calls to permission(); duplicates are kept.
     */
    private val permissions = mutableListOf<String>()

    fun permission(vararg permission: String): PermissionRequester {
        permissions.addAll(permission)
        return this
    }

    fun request(callback: PermissionResultCallback) {
        val activity = fragment.requireActivity()
        // With no permissions added, all() is true for the empty list, so both lists come back
        // empty and neither callback runs.
        requestPermissions(activity, fragment.childFragmentManager, permissions.toList()) { granted, denied ->
            if (granted.isNotEmpty()) {
                // The flag is true only when nothing was denied.
                callback.onPermissionResult(granted, denied.isEmpty())
            }
            if (denied.isNotEmpty()) {
                // True when the system would show no rationale for at least one denied permission,
                // which after a denial means the system will not ask again.
                val doNotAskAgain = denied.any { !fragment.shouldShowRequestPermissionRationale(it) }
                callback.onPermissionDenied(denied, doNotAskAgain)
            }
        }
    }

    /** Headless fragment that asks the system and reports granted and denied permissions. */
    class RequestFragment : Fragment() {

        /**
         * Set by requestPermissions just before the fragment is added; these fields are not saved,
         * so a recreated instance has an empty array and a null onResult.
         */
        internal var permissions: Array<String> = emptyArray()
        internal var onResult: ((List<String>, List<String>) -> Unit)? = null

        /**
         * Registered in a field initializer, so registration happens before the fragment is
         * created, as the Activity Result API requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.filter { result[it] == true }
            onResult?.invoke(granted, permissions.filter { it !in granted })
            // The fragment removes itself once it has answered; allowing state loss lets this
            // happen even after the host has saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (onResult == null) {
                // Recreated after the process was gone: nobody waits for the answer.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }

    companion object {

        /**
         * The tag of the headless fragment in the fragment manager.
         */
        private const val TAG = "permissions.PermissionRequester"

        fun with(fragment: Fragment) = PermissionRequester(fragment)

        /** Opens the app's system settings page, where the user can grant [permissions] by hand. */
        fun startPermissionActivity(fragment: Fragment, permissions: List<String>) {
            // The package Uri points the settings screen at this app.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().packageName, null)
            )
            fragment.startActivity(intent)
        }

        fun request(
            fragment: Fragment,
            permission: String,
            rationale: String,
            deniedMsg: String,
            extra: Any?,
            onGranted: () -> Unit
        ) {
            // A request from a fragment uses the fragment's child fragment manager, so the
            // headless fragment is added under it.
            request(fragment.requireActivity(), fragment.childFragmentManager, permission, rationale, deniedMsg, onGranted)
        }

        fun request(
            activity: FragmentActivity,
            permission: String,
            rationale: String,
            deniedMsg: String,
            extra: Any?,
            onGranted: () -> Unit
        ) {
            // A request from an activity uses the activity's support fragment manager.
            request(activity, activity.supportFragmentManager, permission, rationale, deniedMsg, onGranted)
        }

        /** Explains the permission in a dialog first; the system is asked only after the user agrees. */
        private fun request(
            activity: FragmentActivity,
            fragmentManager: FragmentManager,
            permission: String,
            rationale: String,
            deniedMsg: String,
            onGranted: () -> Unit
        ) {
            if (isGranted(activity, permission)) {
                onGranted()
                return
            }
            // Declining the dialog and declining the system prompt both show deniedMsg; onGranted
            // runs only when the one permission is granted.
            AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    requestPermissions(activity, fragmentManager, listOf(permission)) { _, denied ->
                        if (denied.isEmpty()) onGranted() else ToastUtils.show(activity, deniedMsg)
                    }
                }
                .setNegativeButton(android.R.string.cancel) { _, _ -> ToastUtils.show(activity, deniedMsg) }
                .show()
        }

        private fun isGranted(activity: FragmentActivity, permission: String) =
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

        private fun requestPermissions(
            activity: FragmentActivity,
            fragmentManager: FragmentManager,
            permissions: List<String>,
            onResult: (List<String>, List<String>) -> Unit
        ) {
            // The whole list is reported as granted without adding a fragment.
            if (permissions.all { isGranted(activity, it) }) {
                onResult(permissions, emptyList())
                return
            }
            val fragment = RequestFragment()
            fragment.permissions = permissions.toTypedArray()
            fragment.onResult = onResult
            // Allowing state loss lets a request start even after the host has saved its state.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        }
    }
}
