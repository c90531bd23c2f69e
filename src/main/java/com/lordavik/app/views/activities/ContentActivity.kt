/*
 * Shows a list of content items of one media format, chosen by the "type" and "id" extras of the
 * launching intent. onCreate reads the format, shows the progress bar and calls loadContent.
 * loadContent asks ContentViewModel for the matching LiveData, registers the activity itself as
 * its observer and sets a format-specific toolbar title. Every result arrives in onChanged, which
 * hides the progress bar and then either fills a new format-specific adapter or shows the
 * not-found layout. onResume calls loadContent again, so the request runs from onCreate and again
 * from every resume, including the first resume after onCreate.
 */
package com.lordavik.app.views.activities

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.MediaFormat
import app.actions.PurchaseOption
import documents.PdfAdapter
import documents.DocumentAdapter
import androidx.appcompat.app.AppCompatActivity
import com.lordavik.app.services.models.ContentBaseModel
import app.databinding.ContentListBinding
import app.ui.lists.ContentAdapter
import app.ui.lists.VideoListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.toolbar.ToolbarStyler
import app.viewmodels.ContentViewModel

class ContentActivity : AppCompatActivity(), Observer<Any?> {
    /**
     * Created in onCreate and reused by every adapter that onChanged attaches, so it must exist
     * before the first result arrives.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private val viewModel: ContentViewModel by viewModel()
    private lateinit var binding: ContentListBinding
    /**
     * Assigned from the intent in onCreate; loadContent and onChanged both branch on it, so it
     * must be set before either of them runs.
     */
    lateinit var type: MediaFormat

    companion object {
        /**
         * Default for a missing "id" extra, so a launch without an id still requests content with
         * id 0.
         */
        const val NO_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Generic title set first; loadContent replaces it with a format-specific title right
        // after.
        ToolbarStyler.setupActivityTitle(
            this,
            "محتوا",
            onBackButtonClicked = {
                finish()
            }
        )

        // The launching intent must carry a MediaFormat under "type"; if the extra is absent or of
        // another type, the cast throws and the activity fails to start.
        @Suppress("DEPRECATION")
        type = intent.getSerializableExtra("type") as MediaFormat
        layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)

        // Loading state lasts until onChanged delivers its first value, which hides the progress
        // bar in every case.
        binding.progressBar.isVisible = true
        binding.recyclerView.isVisible = false

        loadContent()
    }

    private fun loadContent() {
        // Each branch fetches with the same intent id; the branches differ only in the view model
        // call and the toolbar title.
        when (type) {
            MediaFormat.PDF -> {
                viewModel.getPdf(intent.getIntExtra("id", NO_ID)).observe(this, this)
                ToolbarStyler.setupActivityTitle(
                    this,
                    "محتوای متنی",
                    onBackButtonClicked = {
                        finish()
                    }
                )
            }
            MediaFormat.MP4 -> {
                viewModel.getMp4(intent.getIntExtra("id", NO_ID)).observe(this, this)
                ToolbarStyler.setupActivityTitle(
                    this,
                    "محتوای ویدئویی",
                    onBackButtonClicked = {
                        finish()
                    }
                )
            }
            MediaFormat.PPT -> {
                viewModel.getPpt(intent.getIntExtra("id", NO_ID)).observe(this, this)
                ToolbarStyler.setupActivityTitle(
                    this,
                    "اسلاید ها",
                    onBackButtonClicked = {
                        finish()
                    }
                )
            }
            MediaFormat.MP3 -> {
                viewModel.getMp3(intent.getIntExtra("id", NO_ID)).observe(this, this)
                ToolbarStyler.setupActivityTitle(
                    this,
                    "محتوای صوتی",
                    onBackButtonClicked = {
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Used for an empty list and for a null result; it leaves the progress bar alone, because
     * onChanged has already hidden it before branching.
     */
    fun showEmptyState() {
        binding.notFoundLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    /**
     * The activity observes results of any type through this one method and tells them apart at
     * runtime. Every delivery hides the progress bar first, whether the value is a list, null or
     * anything else.
     */
    override fun onChanged(it: Any?) {
        binding.progressBar.isVisible = false

        when (it) {
            is List<*> -> {
                // A non-empty list shows the list and hides any earlier not-found layout, so a
                // later result can replace an empty state.
                if (it.isNotEmpty()) {
                    binding.notFoundLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    when (type) {
                        MediaFormat.PDF -> {
                            // A new adapter is built on every delivery, so items from an earlier
                            // delivery are not carried over. The click callback passes the tapped
                            // item to viewModel.view.
                            val adapter = PdfAdapter {
                                viewModel.view(it)
                            }

                            binding.recyclerView.layoutManager = layoutManager
                            binding.recyclerView.adapter = adapter

                            // Each element is cast to ContentBaseModel, so the list must hold only
                            // that type or the cast throws. Items the adapter already contains are
                            // skipped. Each new item is appended and announced at its index: with
                            // two items held, a third is added at index 2.
                            it.forEach { pdf ->
                                @Suppress("UNCHECKED_CAST")
                                val item = pdf as ContentBaseModel
                                if (!adapter.items.contains(item)) {
                                    adapter.items.add(item)
                                    adapter.notifyItemInserted(adapter.items.size - 1)
                                }
                            }
                        }
                        MediaFormat.MP4 -> {
                            val adapter = VideoListAdapter {
                                viewModel.view(it)
                            }

                            binding.recyclerView.layoutManager = layoutManager
                            binding.recyclerView.adapter = adapter

                            // Same cast, skip-if-contained and append-and-notify steps as the PDF
                            // branch.
                            it.forEach { video ->
                                @Suppress("UNCHECKED_CAST")
                                val item = video as ContentBaseModel
                                if (!adapter.items.contains(item)) {
                                    adapter.items.add(item)
                                    adapter.notifyItemInserted(adapter.items.size - 1)
                                }
                            }
                        }
                        MediaFormat.MP3 -> {
                            // Audio items use ContentAdapter, which takes no click callback and
                            // keeps its items in contents rather than items.
                            val adapter = ContentAdapter()

                            binding.recyclerView.layoutManager = layoutManager
                            binding.recyclerView.adapter = adapter

                            it.forEach { audio ->
                                @Suppress("UNCHECKED_CAST")
                                val item = audio as ContentBaseModel
                                if (!adapter.contents.contains(item)) {
                                    adapter.contents.add(item)
                                    adapter.notifyItemInserted(adapter.contents.size - 1)
                                }
                            }
                        }
                        MediaFormat.PPT -> {
                            val adapter = DocumentAdapter {
                                viewModel.view(it)
                            }

                            binding.recyclerView.layoutManager = layoutManager
                            binding.recyclerView.adapter = adapter

                            // Slides go through DocumentAdapter with the same skip-if-contained
                            // and append steps as the other formats.
                            it.forEach { slide ->
                                @Suppress("UNCHECKED_CAST")
                                val item = slide as ContentBaseModel
                                if (!adapter.items.contains(item)) {
                                    adapter.items.add(item)
                                    adapter.notifyItemInserted(adapter.items.size - 1)
                                }
                            }
                        }
                    }
                } else {
                    // An empty list shows the not-found layout in place of the list.
                    showEmptyState()
                }
            }
            is PurchaseOption -> {
            }
            // Only a missing result shows the empty state; other values are ignored
            null -> {
                showEmptyState()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests content again for the current type and id on every resume, including the first
        // resume right after onCreate.
        loadContent()
    }
}
