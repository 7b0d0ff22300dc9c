// Stand-in for the Cast SDK's receiver device (play-services-cast, not served): the name the
// receiver shows to the user.
package com.google.android.gms.cast

class CastDevice(val friendlyName: String?)
