/*
 * Hosts the nav_main navigation graph as the activity's whole content.
 */
package com.fenrivel.sp.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.sp.presentation.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the host, so it is added only on first
        // creation. commitNow attaches it synchronously, and setPrimaryNavigationFragment sends
        // back presses to its stack.
        if (savedInstanceState == null) {
            val navHost = NavHostFragment.create(R.navigation.nav_main)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }
}
