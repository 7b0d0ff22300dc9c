package recommendations

import app1001.common.domain.model.Asset

/** The assets recommended around one asset, in the catalog's order. */
data class RecommendationsResult(val items: List<Asset>)
