// Bridge: R8's name (host.Host) for androidx.lifecycle's LifecycleOwner (the owner a nav host follows).
package host

typealias Host = androidx.lifecycle.LifecycleOwner
