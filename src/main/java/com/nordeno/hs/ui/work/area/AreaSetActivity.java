/*
 * Lets the user choose which work areas this device covers, and saves the choice both to the
 * server and to a file on external storage. initView registers the list with the empty view, reads
 * the previously saved ids from that file and requests the area list, whose result
 * AreaSetListCallback handles. Row taps toggle an area's choose flag. doCommit joins the chosen
 * ids with commas and sends them with the device UUID and hotel details, and AreaSetSaveCallback
 * handles the reply. saveSelectedIds writes selectedIds back to the file.
 */
package com.nordeno.hs.ui.work.area;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.nordeno.hs.R;
import com.nordeno.hs.adapter.AreaChooseAdapter;
import com.nordeno.hs.api.ApiClient;
import com.nordeno.hs.db.KvKeys;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.normal.Area;
import com.nordeno.hs.model.params.BaseInfoParams;
import com.nordeno.hs.model.params.SetAreaParams;
import com.nordeno.hs.model.result.AreaListResult;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.base.BaseActivity;
import com.nordeno.hs.util.ActivityHelper;
import com.nordeno.hs.util.DeviceId;
import com.nordeno.hs.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AreaSetActivity extends BaseActivity {
    ListView lvArea;

    AreaChooseAdapter adapter;
    List<Area> areas = new ArrayList<>();
    /**
     * Null when no saved file was found; otherwise it holds the comma-separated ids read at
     * start-up, and doCommit later replaces it.
     */
    String selectedIds = null;

    /**
     * The path is computed once, when the class loads, from the external storage root.
     */
    protected static final String DEVICE_ID_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/acme/devid/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_set);
        ActivityHelper.init(this);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitle(R.string.area_set);

        emptyView.setCustomView(lvArea);
        emptyView.setButtonListener(new AreaSetRetryListener(this));
        emptyView.showLoading(null);
        adapter = new AreaChooseAdapter(mContext, areas, R.layout.item_area_choose2);
        lvArea.setAdapter(adapter);

        // The file is read synchronously before loadAreas enqueues its request, so selectedIds is
        // already set when that request's callback runs.
        selectedIds = readSavedIds();
        loadAreas();
    }


    @Override
    public void rightClicked() {

    }

    public void onItemClick(int position) {
        // Flips the flag and redraws the list; nothing is sent to the server until doCommit runs.
        areas.get(position).choose = !areas.get(position).choose;
        adapter.setDatas(areas);
        adapter.notifyDataSetChanged();
    }

    void loadAreas() {
        Call<AreaListResult> call = ApiClient.getApi().getWorkAreaList(new BaseInfoParams(KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId, ToastUtil.getGroupId(mContext)));
        call.enqueue(new AreaSetListCallback(this));
        addCall(call);
    }

    public void doCommit(View view) {
        // Builds a comma-separated list, so chosen areas with ids 3, 7 and 9 give 3,7,9; with
        // nothing chosen the list stays empty and is sent that way.
        selectedIds = "";

        for(Area area : areas){
            if(area.choose) {
                if(selectedIds.isEmpty())
                    selectedIds = area.id;
                else
                    selectedIds += ("," + area.id);
            }
        }

        showLoading();
        // The request carries this device's UUID, the id list and the same key suffix, hotel id
        // and group id used when loading.
        Call<BaseResult> call = ApiClient.getApi().setEquipArea(new SetAreaParams(new DeviceId(this).getDeviceUuid().toString(), selectedIds,
                KvKeys.keySuffix,
                PrefStore.getUserInfo(mContext).defaultHotelId,
                ToastUtil.getGroupId(mContext)));
        call.enqueue(new AreaSetSaveCallback(this));
        addCall(call);
    }


    private String readSavedIds(){
        try {
            File dir = new File(DEVICE_ID_DIR);
            File devid_file = new File(dir, ".area_ids.txt");
            // Returns null when either the directory or the file is missing, as on a first run.
            if (!dir.exists() || !devid_file.exists())
                return null;

            FileReader fr = new FileReader(devid_file);
            try {
                StringBuilder result = new StringBuilder();
                // Reads in chunks of 100 characters until read stops returning a positive count,
                // so a 250-character file takes reads of 100, 100 and 50.
                char[] buffer = new char[100];
                int count = 0;
                while ((count = fr.read(buffer)) > 0){
                    result.append(buffer, 0, count);
                }
                return result.toString();
            } finally {
                fr.close();
            }
        } catch (Exception e) {
            // Any failure while reading is printed, and the method then falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }

    void saveSelectedIds() {
        File dir = new File(DEVICE_ID_DIR);
        if (!dir.exists())
            dir.mkdirs();

        File devid_file = new File(DEVICE_ID_DIR, ".area_ids.txt");
        // Any existing file is deleted first, so the write starts from an empty file.
        if (devid_file.exists())
            devid_file.delete();

        OutputStreamWriter out = null;
        try {
            // Written as UTF-8 with no separator or newline, which matches readSavedIds reading
            // the whole file back as one string.
            out = new OutputStreamWriter(new FileOutputStream(devid_file), "utf-8");
            out.write(selectedIds);
            out.flush();
            out.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the writer even when an exception stopped the try block
            // early; after a normal run it repeats the close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
