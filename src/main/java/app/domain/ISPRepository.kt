package app.domain

/** The operator (ISP) activation calls; ActivationViewModel takes it for the ISP flows. */
class ISPRepository
