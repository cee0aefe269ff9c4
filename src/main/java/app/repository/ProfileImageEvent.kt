package app.repository

/**
 * EventBus event about the profile photo: the image to show (empty while an upload runs or after
 * one failed) and whether the upload went through.
 */
data class ProfileImageEvent(val imagePath: String, val isUploaded: Boolean)
