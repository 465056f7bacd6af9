/*
 * Shows the bar goods for one task as one inflated row each, with add and reduce buttons, and
 * saves the chosen counts per task through PrefStore. Counts saved earlier are parsed into
 * cachedGoods before the goods request is sent, so getCount can look them up while rows are built.
 * renderGoods draws whatever goods holds, and doCommit writes goods back under the same task key
 * that loadGoods reads, then closes the screen.
 */
package com.nordeno.hs.ui.work.check;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nordeno.hs.R;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.BarLife;
import com.nordeno.hs.model.result.BarLifeResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.ImageLoader;
import com.nordeno.hs.util.JsonUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CleanLifeActivity
extends BaseActivity
{
    
    /**
     * goods drives the rows and is what doCommit saves; cachedGoods holds the counts restored from
     * the earlier save for this task.
     */
    List<BarLife> goods       = new ArrayList<>(),
            cachedGoods = new ArrayList<>();
    LinearLayout llGoods;
    private LayoutInflater inflater;
    private String         taskId;
    
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_clean_life );
        ActivityHelper.setup( this );
        ButterKnife.bind( this );
        
        initData();
    }
    
    private void initData()
    {
        setTitle( R.string.bar_life );
        inflater = getLayoutInflater();
    
        taskId = getIntent().getStringExtra( "key_task_id" );
    
        loadGoods();
    }
    
    private void loadGoods()
    {
        String              json      = PrefStore.getLifeBar( mContext, taskId );
        // Done before the request is sent, so the restored counts are in place before its response
        // can arrive.
        cachedGoods = JsonUtil.parseList( json, BarLife.class );
        showLoading();
        String              groupId = ToastUtil.getGroupId( mContext );
        Call<BarLifeResult> call        = ApiClient.getApi().getCustomerGoodList( PrefStore.getUserInfo( mContext ).defaultHotelId, groupId );
        call.enqueue( new BarLifeCallback( this ) );
        addCall( call );
    }
    
    /**
     * Linear search of cachedGoods by id that returns 0 when no saved entry matches: with a cached
     * entry of id "a" and count 3, "a" gives 3 and "b" gives 0. id must be non-null.
     */
    final int getCount( String id )
    {
        for ( BarLife curr : cachedGoods )
        {
            if ( id.equals( curr.id ) )
                return curr.count;
        }
        
        return 0;
    }
    
    /**
     * Appends one row per entry to llGoods without clearing it first, so each call adds another
     * full set of rows.
     */
    final void renderGoods()
    {
        View      parent;
        ImageView ivImg, btnAdd, btnReduce;
        TextView  tvName, tvNum;
        BarLife   good;
        int size = goods.size();
        for ( int i = 0; i < size; i++ )
        {
            good = goods.get( i );
            
            parent = inflater.inflate( R.layout.item_bar_life, null );
            ivImg = parent.findViewById( R.id.iv_img );
            tvName = parent.findViewById( R.id.tv_name );
            tvNum = parent.findViewById( R.id.tv_num );
            btnReduce = parent.findViewById( R.id.btn_reduce );
            btnAdd = parent.findViewById( R.id.btn_add );
            
            ImageLoader.loadImage( mContext, good.url, ivImg );
            tvName.setText( good.name );
            // A zero count leaves the number and the reduce button at whatever visibility the row
            // layout gives them.
            if ( good.count > 0 )
            {
                tvNum.setVisibility( View.VISIBLE );
                btnReduce.setVisibility( View.VISIBLE );
                tvNum.setText( String.valueOf( good.count ) );
            }
            
            // tag holds the index of the item in goods
            btnReduce.setTag( 2131690620, i );
            btnReduce.setOnClickListener( new BarLifeDecrementListener( this , tvNum ) );
            btnAdd.setTag( 2131690620, i );
            btnAdd.setOnClickListener( new BarLifeIncrementListener( this , tvNum, btnReduce ) );
            
            llGoods.addView( parent );
        }
    }
    
    public void doCommit( View v )
    {
        String lastTimeStr = new Gson().toJson( goods );
        PrefStore.setLifeBar( mContext, taskId, lastTimeStr );
        finish();
    }
    
    @Override
    public void rightClicked()
    {
    }
    
}
