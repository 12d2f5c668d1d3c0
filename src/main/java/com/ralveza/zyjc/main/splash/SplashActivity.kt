/*
 * Shows the splash layout for SPLASH_MILLIS. Then, depending on whether the guide view model
 * reports the guide as shown, it either opens MainActivity and finishes, or hides the splash
 * layout and puts GuideFragment into the content frame.
 */
package com.ralveza.zyjc.main.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralveza.zyjc.databinding.ActivitySplashBinding
import com.ralveza.zyjc.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.GuideViewModel

/**
 * The launcher: shows the logo (the ad container stays empty), then the guide on first start,
 * else the main screen.
 */
class SplashActivity : AppCompatActivity() {

    private val guideViewModel: GuideViewModel by viewModel()
    private lateinit var binding: ActivitySplashBinding
    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable {
        if (guideViewModel.isGuideShown()) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            // replace swaps fragments in the content frame but leaves the splash root view in
            // place, so the root is hidden to let the guide show.
            binding.root.visibility = View.GONE
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GuideFragment())
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Posted only on a fresh start; a recreated activity does not post it again.
        if (savedInstanceState == null) {
            handler.postDelayed(next, SPLASH_MILLIS)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending runnable, so it cannot start a screen or commit a fragment after the
        // activity is gone.
        handler.removeCallbacks(next)
    }

    companion object {
        const val SPLASH_MILLIS = 1000L
    }
}
