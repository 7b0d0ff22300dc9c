// Bridge: R8's name for the player a player surface shows (the ExoPlayer stand-in).
package U3

typealias v_2 = com.google.android.exoplayer2.ExoPlayer
