/*
 * Plays one audio item and keeps the controls in step. The play view's PurchaseClickListener
 * receives the link, while the pause view pauses the shared MediaPlayer and swaps which of the two
 * views is enabled. The seek bar counts seconds, so a drag is turned into milliseconds before
 * seeking. Mp3ProgressTick reads mediaPlayer, binding and handler directly, so they stay public.
 */
package com.lordavik.app.views.activities

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.AudioPlayerBaseBinding
import app.ui.lists.PurchaseClickListener
import app.viewmodels.ContentViewModel
import com.lordavik.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Audio player of one content item (extras "link", "title", "episode", "id"). The binding's button
 * and text fields are crossed with the view ids (playButton is the pause view, titleText the
 * elapsed-time view): the code below goes by the views.
 */
class Mp3Activity : AppCompatActivity() {
    lateinit var binding: AudioPlayerBaseBinding
    @JvmField val viewModel: Lazy<ContentViewModel> = viewModel()
    /**
     * Set when playback is paused from the pause view; nothing in this class clears it.
     */
    @JvmField var isTouching = false
    /**
     * Created with the activity and released in onDestroy, after which it must not be used.
     */
    @JvmField var mediaPlayer = MediaPlayer()
    @JvmField var runnable: Runnable? = null
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_mp3, null, false, null) as AudioPlayerBaseBinding
        setContentView(binding.root)
        binding.passedText.text = intent.getStringExtra("title")
        // The pause view stays disabled until there is playback to pause.
        binding.playButton.isEnabled = false
        // the play view: loads the link the first time, resumes after a pause
        binding.pauseButton.setOnClickListener(PurchaseClickListener(this, intent.getStringExtra("link"), 2))
        // the pause view: the next play resumes from here
        binding.playButton.setOnClickListener {
            mediaPlayer.pause()
            isTouching = true
            binding.playButton.isEnabled = false
            binding.pauseButton.isEnabled = true
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Progress is in seconds, as Mp3ProgressTick sets it, so 90
                // becomes 90000 ms; progress set by the tick is ignored here.
                if (fromUser) mediaPlayer.seekTo(progress * 1000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending callback is removed before the player is released, so a tick stored in
        // runnable cannot run against a released player.
        runnable?.let { handler.removeCallbacks(it) }
        mediaPlayer.release()
    }
}
