// Stand-in for the library component R8 kept in a static field beside the merged bodies of
// app/player/ui/PlayerUtils.kt (sharedComponent, set once the library starts): the application
// context its file helpers read and write through.
package app.player.ui

import app.component.ContextComponent

abstract class SharedComponent : ContextComponent
