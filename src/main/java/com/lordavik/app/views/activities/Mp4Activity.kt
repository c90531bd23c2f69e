/*
 * Plays the video at the link extra in the layout's VideoView and shows the title extra as the
 * window title.
 */
package com.lordavik.app.views.activities

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.VideoBaseBinding
import com.lordavik.app.R

/**
 * Video player of one content item (extras "link", "title"): the layout's VideoView plays the link.
 */
class Mp4Activity : AppCompatActivity() {
    private lateinit var binding: VideoBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_mp4, null, false, null) as VideoBaseBinding
        setContentView(binding.root)
        // Sets the activity's title, not a toolbar view.
        title = intent.getStringExtra("title")
        binding.videoView.setVideoURI(Uri.parse(intent.getStringExtra("link")))
        // Started right away; VideoView begins playing once the stream is prepared.
        binding.videoView.start()
    }
}
