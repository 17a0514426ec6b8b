/*
 * Picks a view type from each item's type string. It builds a bare spinner for the "load" item and
 * a built-in two-line row for every other item, and binds text only to the two-line rows.
 */
package com.BeldeRel.AdapterClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.Models.NotificationListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification rows (title, message and date), and a spinner row for the "load" placeholder that
 * stands for the next page. setData keeps the caller's list, so rows added to it later show too.
 */
public class NotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Starts as an empty list, not null, so getItemCount returns 0 until setData is called.
     */
    List<NotificationListModel> list = new ArrayList<>();

    public NotificationListAdapter(Context context, View.OnClickListener onClickListener) {
        this.context = context;
    }

    public void setData(List<NotificationListModel> list) {
        this.list = list;
        // A full refresh, because the whole list reference may have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // An item with a null type gets view type 0, since "load".equals(null) is false.
        return "load".equals(list.get(position).getType()) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The spinner is created in code without layout params; RecyclerView gives it default ones
        // when it is attached.
        View view = viewType == 1 ? new ProgressBar(context)
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spinner rows have nothing to bind.
        if (holder.getItemViewType() == 0) {
            NotificationListModel model = list.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(model.getTitle());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(model.getMessage() + "\n" + model.getDate());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
