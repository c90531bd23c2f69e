/*
 * Shows win entries in a RecyclerView, one row per item: the title goes in nameView, the code in
 * descriptionView, and the copy button's clicks go to a ClickDispatcher built from the row's
 * holder.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CopyItemBinding
import app.ui.click.ClickDispatcher
import com.lordavik.app.R
import com.lordavik.app.services.models.LuckyBaseModel

/**
 * Rows of the win list: the prize's title and its code, and a copy button.
 */
class CodeListAdapter(private val items: List<LuckyBaseModel?>) : RecyclerView.Adapter<CodeListAdapter.Holder>() {

    class Holder(val binding: CopyItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * attachToRoot is false because RecyclerView adds the row itself, and the cast requires
     * item_win_list to produce a CopyItemBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_win_list, parent, false, null) as CopyItemBinding)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null entry binds null, which empties both texts instead of leaving a recycled row's
        // old values.
        holder.binding.nameView.text = items[position]?.title
        holder.binding.descriptionView.text = items[position]?.code
        holder.binding.copyButton.setOnClickListener(ClickDispatcher(holder, 2))
    }
}
