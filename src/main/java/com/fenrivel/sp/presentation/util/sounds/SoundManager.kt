package com.fenrivel.sp.presentation.util.sounds

import javax.inject.Inject

/**
 * The engine plays the game's sounds; native screens hold this for their own.
 */
class SoundManager @Inject constructor()
