/*
 * A UI event that carries one Rating and is compared by value.
 */
package app.activation

import app1001.common.domain.model.rating.Rating

data class SubmitRating(val rating: Rating) : UiEvent
