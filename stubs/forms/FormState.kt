// Bridge: the decompiler's name for kotlin's Function0 where a screen's no-argument callback (a
// form's back or submit action) is handed on and invoked.
package forms

typealias FormState = () -> Unit
