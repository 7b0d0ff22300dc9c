// Stand-in: R8's name (K.x0_2) for Android Compose foundation's TextFieldKeyInput, as R8's merged key
// handler reads it (a the field state, c the value, d editable, f the prepared-selection state, g the
// offset mapping, h the undo manager, i the dead-key state, j the key mapping, k onValueChange, and
// a(commands) applying edit commands); the desktop artifact keeps its own (AWT keys) private. w0_2
// runs one key command on a prepared selection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

internal class x0_2(
    @JvmField val a: LegacyTextFieldState,
    @JvmField val c: TextFieldValue,
    @JvmField val d: Boolean,
    @JvmField val f: TextPreparedSelectionState,
    @JvmField val g: OffsetMapping,
    @JvmField val h: UndoManager?,
    @JvmField val i: DeadKeyState,
    @JvmField val j: AndroidKeyMapping,
    @JvmField val k: (TextFieldValue) -> Unit,
) {
    /** Applies [commands] after finishing the composition, and hands the new value on. */
    fun a(commands: List<EditCommand>) {
        k(a.processor.apply(listOf(FinishComposingTextCommand()) + commands))
    }
}

/** The accent of a dead key waiting for the next character (`a`, null when none). */
class DeadKeyState {
    @JvmField
    var a: Int? = null
}

/** Android's key events to key commands: `c` answers the command's position (1-based), 0 for none. */
class AndroidKeyMapping {
    fun c(event: android.view.KeyEvent): Int {
        val command = when (event.keyCode) {
            android.view.KeyEvent.KEYCODE_DPAD_LEFT -> if (event.isShiftPressed) KeyCommand.SELECT_LEFT_CHAR else KeyCommand.LEFT_CHAR
            android.view.KeyEvent.KEYCODE_DPAD_RIGHT -> if (event.isShiftPressed) KeyCommand.SELECT_RIGHT_CHAR else KeyCommand.RIGHT_CHAR
            android.view.KeyEvent.KEYCODE_MOVE_HOME -> KeyCommand.LINE_START
            android.view.KeyEvent.KEYCODE_MOVE_END -> KeyCommand.LINE_END
            android.view.KeyEvent.KEYCODE_DEL -> KeyCommand.DELETE_PREV_CHAR
            android.view.KeyEvent.KEYCODE_FORWARD_DEL -> KeyCommand.DELETE_NEXT_CHAR
            android.view.KeyEvent.KEYCODE_A -> if (event.isCtrlPressed) KeyCommand.SELECT_ALL else null
            else -> null
        }
        return if (command == null) 0 else command.ordinal + 1
    }
}

/** The field state's layout (R8's `d()`). */
internal fun LegacyTextFieldState.d(): TextLayoutResultProxy? = layoutResult

/** The prepared selection's remembered x (R8's `a`). */
internal var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) { cachedX = value }

/** Setting R8's `f` forces the next undo snapshot. */
internal var UndoManager.f: Boolean
    get() = r8bridge.Hidden.get(this, "forceNextSnapshot") as Boolean
    set(value) { if (value) forceNextSnapshot() }

/** Runs key command [command] (its 1-based position) on a prepared selection; clears [consumed] when it is not handled. */
internal class w0_2(
    private val command: Int,
    private val input: x0_2,
    private val consumed: Ref.BooleanRef,
) : (TextFieldPreparedSelection) -> Unit {
    override fun invoke(prepared: TextFieldPreparedSelection) {
        with(prepared) {
            when (KeyCommand.entries[command - 1]) {
                KeyCommand.LEFT_CHAR -> collapseLeftOr { moveCursorLeft() }
                KeyCommand.RIGHT_CHAR -> collapseRightOr { moveCursorRight() }
                KeyCommand.SELECT_LEFT_CHAR -> moveCursorLeft().selectMovement()
                KeyCommand.SELECT_RIGHT_CHAR -> moveCursorRight().selectMovement()
                KeyCommand.LINE_START -> moveCursorToLineStart()
                KeyCommand.LINE_END -> moveCursorToLineEnd()
                KeyCommand.SELECT_ALL -> selectAll()
                KeyCommand.DELETE_PREV_CHAR -> deleteIfSelectedOr { DeleteSurroundingTextCommand(if (this.selection.end > 0) 1 else 0, 0) }?.let { input.a(it) }
                KeyCommand.DELETE_NEXT_CHAR -> deleteIfSelectedOr { DeleteSurroundingTextCommand(0, if (this.selection.end < annotatedString.length) 1 else 0) }?.let { input.a(it) }
                else -> consumed.element = false
            }
        }
    }
}
