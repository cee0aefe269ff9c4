package com.bririza.discovermaps.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Named only by the injection graph, which gives it nothing.
 */
class IntroActivity : AppCompatActivity()
