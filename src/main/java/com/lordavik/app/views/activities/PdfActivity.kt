/*
 * Shows one PDF or slide file. While the file at the link extra is copied to content.pdf in the
 * cache folder on the IO dispatcher, the progress view shows; afterwards the PDF view loads that
 * local file.
 */
package com.lordavik.app.views.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.PdfViewerBaseBinding
import app.ui.toolbar.ToolbarStyler
import com.lordavik.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * PDF or slides of one content item (extras "link", "title"): downloads the file, then hands it to
 * the PDF view.
 */
class PdfActivity : AppCompatActivity() {
    private lateinit var binding: PdfViewerBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_pdf, null, false, null) as PdfViewerBaseBinding
        setContentView(binding.root)
        ToolbarStyler.setupActivityTitle(this, intent.getStringExtra("title").toString(), onBackButtonClicked = { finish() })
        binding.progressBar.isVisible = true
        lifecycleScope.launch {
            // The file name is fixed, so each opening overwrites the previous item's copy.
            val file = File(cacheDir, "content.pdf")
            // Network and disk work run on IO. After withContext returns, the coroutine is back on
            // the main thread and can touch the views.
            withContext(Dispatchers.IO) {
                URL(intent.getStringExtra("link")).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            binding.progressBar.isVisible = false
            binding.pdfView.fromFile(file).load()
        }
    }
}
