package subscription

import plans.Plan

/** The plan a purchase falls back to when none is picked (no product). */
object PlanDefaults {
    @JvmField
    val plan = Plan(productId = "")
}
