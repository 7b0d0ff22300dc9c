// Bridge: the decompiler's name (form.FormState) for kotlin's Function0 where the page's content
// takes its up action.
package form

typealias FormState = () -> Unit
