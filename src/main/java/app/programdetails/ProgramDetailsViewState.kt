package app.programdetails

import app1001.common.domain.model.Channel
import app1001.common.domain.model.Program
import app1001.common.domain.model.cms.Page

/**
 * copy(updatedPage) replaces only page, so isLoading, isError, channel and program keep their
 * previous values.
 */
data class ProgramDetailsViewState(
  val page: Page,
  val isLoading: Boolean,
  val isError: Boolean,
    val channel: Channel,
  val program: Program
) {
    companion object {
        /**
         * isLoading is true and isError false, so the screen starts out loading. The channel and
         * program hold empty strings, nulls and zeros instead of real content, so check isLoading
         * before reading them.
         */
        val EMPTY = ProgramDetailsViewState(
            Page.EMPTY,
            true,
            false,
            Channel(
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                0L,
                null,
                null,
                0L,
                0L,
                0.0f,
                null,
                0L,
                null,
                null,
                null,
                null,
                true,
                "",
                false,
                "",
                true,
                null,
                null,
                null,
                null
            ),
            Program(
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0L,
                false,
                0.0f,
                null,
                0L,
                null,
                null,
                null,
                null,
                true,
                "",
                false,
                "",
                true,
                null,
                null,
                null,
                0L,
                0L,
                null,
                null
            )
        )
    }
}
