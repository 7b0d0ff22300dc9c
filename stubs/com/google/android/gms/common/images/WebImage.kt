// Stand-in for Play services' WebImage (play-services-base, not served): an image by URL.
package com.google.android.gms.common.images

import android.net.Uri

class WebImage(val url: Uri)
