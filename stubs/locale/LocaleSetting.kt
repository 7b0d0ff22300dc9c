// Bridge: R8's name (locale.LocaleSetting) for the app's LocaleData (the chosen language; code its code).
package locale

typealias LocaleSetting = app1001.common.domain.model.cms.LocaleData
