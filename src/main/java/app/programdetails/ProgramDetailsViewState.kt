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
         * A copy of [state] with the given fields; a field whose bit (1 page, 2 isLoading,
         * 4 isError, 8 channel, 16 program) is set in [mask] keeps the value of [state].
         */
        @JvmStatic
        fun copyWith(state: ProgramDetailsViewState, page: Page?, isLoading: Boolean, isError: Boolean, channel: Channel?, program: Program?, mask: Int) =
            ProgramDetailsViewState(
                if (mask and 1 != 0) state.page else page ?: Page.EMPTY,
                if (mask and 2 != 0) state.isLoading else isLoading,
                if (mask and 4 != 0) state.isError else isError,
                if (mask and 8 != 0) state.channel else channel ?: Channel(id = ""),
                if (mask and 16 != 0) state.program else program ?: Program(id = ""),
            )

        /**
         * isLoading is true and isError false, so the screen starts out loading. The channel and
         * program hold empty strings, nulls and zeros instead of real content, so check isLoading
         * before reading them.
         */
        val EMPTY = ProgramDetailsViewState(
            Page.EMPTY,
            true,
            false,
            Channel(id = ""),
            Program(id = ""
            )
        )
    }
}
