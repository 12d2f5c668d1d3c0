package permissions

interface PermissionResultCallback {

    /** Some of the requested permissions were refused; [doNotAskAgain] when the system will not ask again. */
    fun onPermissionDenied(permissions: List<String>, doNotAskAgain: Boolean)

    /** Some of the requested permissions are granted ([permissions]); [allGranted] when all of them are. */
    fun onPermissionResult(permissions: List<String>, allGranted: Boolean)
}
