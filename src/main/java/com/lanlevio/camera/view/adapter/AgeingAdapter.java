/*
 * Horizontal step list for the ageing report. The constructor builds five fixed items, attachTo
 * sets a horizontal LinearLayoutManager and attaches the adapter, and select moves the highlight.
 * A tap goes through select with notify true, so the click listener receives the tapped index and
 * item. Code that restores a selection can call select with notify false to redraw without a
 * callback.
 */
package com.lanlevio.camera.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.camera.R;
import com.lanlevio.camera.bean.camera.ReportItem;
import com.lib.common.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The ageing steps of report 102: the photo, then 10 to 40 years added. ReportItem.position is the
 * years added; selectedPosition is an index into this adapter.
 */
public class AgeingAdapter extends RecyclerView.Adapter<AgeingAdapter.ViewHolder> {

    private final Context context;
    private final List<ReportItem> items = new ArrayList<>();
    private OnItemClickListener<ReportItem> onItemClickListener;

    /**
     * 当前选中的下标
     */
    public int selectedPosition;

    public AgeingAdapter(Context context) {
        this.context = context;
        items.add(new ReportItem(0, context.getString(R.string.ageing_origin)));
        // Steps of 10 from 10 to 40 give four items; with the origin that makes five.
        for (int years = 10; years <= 40; years += 10) {
            items.add(new ReportItem(years, context.getString(R.string.ageing_step, years)));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<ReportItem> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this);
    }

    /**
     * Selects the item at index and redraws; the listener hears of it only when notify is true.
     */
    public void select(int index, boolean notify) {
        selectedPosition = index;
        // The whole list is redrawn because both the old and the new highlighted rows change.
        notifyDataSetChanged();
        if (notify && onItemClickListener != null) {
            // index must be within 0..4 here, since items.get is called on it.
            onItemClickListener.onItemClick(index, items.get(index));
        }
    }

    public ReportItem getSelectedItem() {
        // Returns null instead of throwing when selectedPosition is out of range.
        if (selectedPosition < 0 || selectedPosition >= items.size()) {
            return null;
        }
        return items.get(selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ageing_step, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ReportItem item = items.get(position);
        boolean selected = position == selectedPosition;
        holder.stepTv.setText(item.label);
        // Colours are set for both states because a recycled holder keeps whatever the last bind
        // left.
        holder.stepTv.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.step_selected : R.color.step_normal));
        holder.stepTv.setTextColor(ContextCompat.getColor(context, selected ? R.color.text_light : R.color.text_dark));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at click time, not captured at bind, so the index
                // still matches the item after the list shifts.
                select(holder.getAdapterPosition(), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView stepTv;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            stepTv = itemView.findViewById(R.id.step_tv);
        }
    }
}
