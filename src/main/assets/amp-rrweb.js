/* rrweb recorder script injected into unmasked WebViews (placeholder). */
