package sheet

import widgets.DragState

/** A sheet's drag scope over its [state] (the sheet's dragged position and last velocity). */
class SheetDragScope(val state: DragState)
