/*
 * Builds the launcher list by inflating the layout, giving the RecyclerView a vertical
 * LinearLayoutManager and handing MyAdapter the list that SpaceCraftsCollection.getSpaceCrafts()
 * returns, so each row's content, tap and long press are all handled in the adapter.
 */
package com.ixterix.hp.masterdetailrecyclerview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixterix.hp.masterdetailrecyclerview.mData.SpaceCraftsCollection;
import com.ixterix.hp.masterdetailrecyclerview.mRecycler.MyAdapter;

/**
 * The launcher screen: lists the sites of SpaceCraftsCollection. A tap opens one in DetailActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView rv = findViewById(R.id.mRecycler);
        // Without a layout manager, RecyclerView lays out no rows at all.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new MyAdapter(SpaceCraftsCollection.getSpaceCrafts()));
    }
}
