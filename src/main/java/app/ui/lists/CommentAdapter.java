/*
 * Shows a list of Comment objects as RecyclerView rows inflated from the item_comment_list layout.
 * onCreateViewHolder inflates a data binding for each new row and wraps it in a CommentViewHolder.
 * onBindViewHolder later fills that holder for a position with the full name, its first character
 * as an initial, the date and the comment text. The adapter keeps the caller's list reference, so
 * the row count follows that list.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.lordavik.app.R;

import app.models.Comment;

import java.util.List;

import app.databinding.CommentBaseBinding;

public final class CommentAdapter extends RecyclerView.Adapter {
    public final List<Comment> comments;

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public CommentBaseBinding binding;

        public CommentViewHolder(CommentBaseBinding commentBaseBinding) {
            super(commentBaseBinding.getRoot());
            this.binding = commentBaseBinding;
        }
    }

    /**
     * Stores the given list as it is; a null list throws at once through the Kotlin parameter
     * check.
     */
    public CommentAdapter(List<Comment> list) {
        Intrinsics.checkNotNullParameter(list, "commentData");
        this.comments = list;
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only holders built by onCreateViewHolder reach this method, so the cast holds.
        CommentViewHolder commentViewHolder = (CommentViewHolder) viewHolder;
        Comment comment = this.comments.get(position);
        Intrinsics.checkNotNullParameter(comment, "data");
        commentViewHolder.binding.nameText.setText(comment.getFirstName() + " " + comment.getLastName());
        // The initial is the first character of the text just set, so "Ann Lee" gives "A"; the
        // joining space keeps that text at least one character long.
        commentViewHolder.binding.nameLogoText.setText(commentViewHolder.binding.nameText.getText().subSequence(0, 1));
        ((TextView) commentViewHolder.itemView.findViewById(R.id.date)).setText(comment.getDate());
        ((TextView) commentViewHolder.itemView.findViewById(R.id.comment)).setText(comment.getComment());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        CommentBaseBinding commentBaseBinding = (CommentBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_comment_list, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(commentBaseBinding, "inflate(layoutInflater, parent, false)");
        return new CommentViewHolder(commentBaseBinding);
    }
}
