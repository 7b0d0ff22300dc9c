// Bridge: R8's name (T4.q0_2) for the session replay's event packer (the project's replay.Packer);
// `a` its Gson.
package T4

import replay.Packer

typealias q0_2 = Packer

val Packer.a: com.google.gson.Gson get() = gson
