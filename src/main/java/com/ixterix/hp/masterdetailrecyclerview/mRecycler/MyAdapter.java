/*
 * Binds each SpaceCraft of the given list to a row inflated from R.layout.model. MyHolder looks up
 * the row's three views once, and onBindViewHolder fills them and sets the row's listeners on
 * every bind. A tap hands the site's link to DetailActivity under the extra key "WEBLINK_KEY",
 * which that screen must read by the same key. A long press shows an AlertDialog titled with the
 * name.
 */
package com.ixterix.hp.masterdetailrecyclerview.mRecycler;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixterix.hp.masterdetailrecyclerview.R;
import com.ixterix.hp.masterdetailrecyclerview.mData.SpaceCraft;
import com.ixterix.hp.masterdetailrecyclerview.mDetail.DetailActivity;

import java.util.ArrayList;

/**
 * One row a site: image, name and short description. A tap opens the link in DetailActivity, a
 * long press shows the long description.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

    /**
     * Stored as given, not copied, so getItemCount and every bind read the caller's list directly.
     */
    ArrayList<SpaceCraft> spaceCrafts;

    public MyAdapter(ArrayList<SpaceCraft> spaceCrafts) {
        this.spaceCrafts = spaceCrafts;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent keeps
        // the layout params that the row's XML declares.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // final so that the listeners below can capture it; they are replaced on each bind, so a
        // recycled row never keeps the handlers of the site it showed before.
        final SpaceCraft s = spaceCrafts.get(position);
        holder.img.setImageResource(s.getImage());
        holder.nameTxt.setText(s.getName());
        holder.descTxt.setText(s.getSDes());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context c = view.getContext();
                c.startActivity(new Intent(c, DetailActivity.class).putExtra("WEBLINK_KEY", s.getLink()));
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new AlertDialog.Builder(view.getContext()).setTitle(s.getName()).setMessage(s.getlDes()).show();
                // Returning true consumes the long press, so no click follows when the finger
                // lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return spaceCrafts.size();
    }

    /**
     * static, so a holder keeps no reference to the adapter; it only caches the views of its row.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView nameTxt, descTxt;

        MyHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView);
            nameTxt = itemView.findViewById(R.id.nameTxt);
            descTxt = itemView.findViewById(R.id.descTxt);
        }
    }
}
