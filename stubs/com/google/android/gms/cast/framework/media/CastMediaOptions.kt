// Stand-in for the Cast framework's media options (play-services-cast-framework, not served): which
// activity the cast notification and the expanded controller open, and how images are picked.
package com.google.android.gms.cast.framework.media

open class ImagePicker

class NotificationOptions private constructor(val targetActivityClassName: String?) {
    class Builder {
        private var target: String? = null
        fun setTargetActivityClassName(className: String) = apply { target = className }
        fun build() = NotificationOptions(target)
    }
}

class CastMediaOptions private constructor(
    val imagePicker: ImagePicker?,
    val notificationOptions: NotificationOptions?,
    val expandedControllerActivityClassName: String?,
) {
    class Builder {
        private var picker: ImagePicker? = null
        private var notification: NotificationOptions? = null
        private var expanded: String? = null
        fun setImagePicker(picker: ImagePicker?) = apply { this.picker = picker }
        fun setNotificationOptions(options: NotificationOptions?) = apply { notification = options }
        fun setExpandedControllerActivityClassName(className: String) = apply { expanded = className }
        fun build() = CastMediaOptions(picker, notification, expanded)
    }
}
