/* Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple:bga-photopicker, not on Maven Central): only the members this
   app calls. A plain working picker whose views are built in code. */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

/**
 * Lists the device's images (MediaStore, newest first, plus the images in the camera directory) in a grid; a tap
 * selects or deselects an image, up to the maximum count; "确定" returns the selected paths with RESULT_OK. With a
 * camera directory the first tile takes a photo, which is returned at once.
 */
public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final int RC_TAKE_PHOTO = 1;

    private final ArrayList<String> mPhotos = new ArrayList<>();
    private ArrayList<String> mSelectedPhotos = new ArrayList<>();
    private int mMaxChooseCount = 1;
    private File mCameraFileDir;
    private BGAPhotoHelper mPhotoHelper;
    private TextView mSubmitTv;
    private PhotoAdapter mAdapter;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /** Directory for photos taken from the picker; without it the picker offers no camera. */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            mIntent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /** Callers pass false: thumbnails always load while scrolling. */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            // The argument is ignored here. In the library, true pauses thumbnail loading while
            // the grid scrolls.
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    /** The paths the picker returned. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mCameraFileDir = (File) intent.getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        if (mCameraFileDir != null) {
            mPhotoHelper = new BGAPhotoHelper(mCameraFileDir);
        }
        mMaxChooseCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        if (selected != null) {
            mSelectedPhotos = new ArrayList<>(selected);
        }
        if (savedInstanceState != null && savedInstanceState.getStringArrayList(EXTRA_SELECTED_PHOTOS) != null) {
            mSelectedPhotos = savedInstanceState.getStringArrayList(EXTRA_SELECTED_PHOTOS);
        }
        // This stub lists every image in one grid. The library also sorts them into albums and
        // offers an album chooser in the title bar.
        loadPhotos();
        setContentView(buildContentView());
        updateSubmit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(EXTRA_SELECTED_PHOTOS, mSelectedPhotos);
    }

    /** MediaStore's images, newest first, then the camera directory's images that MediaStore does not list. */
    private void loadPhotos() {
        Set<String> paths = new LinkedHashSet<>();
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null && path.length() > 0) {
                        paths.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            // No media provider: only the camera directory is listed.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (mCameraFileDir != null) {
            File[] files = mCameraFileDir.listFiles();
            if (files != null) {
                Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                for (File file : files) {
                    if (file.isFile() && isImage(file.getName()) && file.length() > 0) {
                        paths.add(file.getAbsolutePath());
                    }
                }
            }
        }
        mPhotos.clear();
        mPhotos.addAll(paths);
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".gif") || lower.endsWith(".webp") || lower.endsWith(".bmp");
    }

    private View buildContentView() {
        mSubmitTv = barText(this, "确定");
        mSubmitTv.setOnClickListener(v -> returnSelected());
        LinearLayout root = screen(this, Color.WHITE, barText(this, "图片"), mSubmitTv);

        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setHorizontalSpacing(dp(this, 2));
        grid.setVerticalSpacing(dp(this, 2));
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mAdapter = new PhotoAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onTileClick(position));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    /**
     * A column with the given background whose first row is the picker screens' top bar: "返回" (back), the title
     * in the middle and the action, if any, on the right.
     */
    static LinearLayout screen(Activity activity, int background, TextView title, TextView action) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(background);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        bar.setPadding(dp(activity, 12), 0, dp(activity, 12), 0);
        TextView back = barText(activity, "返回");
        back.setOnClickListener(v -> activity.onBackPressed());
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(activity, 48)));
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(activity, 48), 1));
        if (action != null) {
            bar.addView(action, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(activity, 48)));
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
        return root;
    }

    static TextView barText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /** Adds path to the selection or removes it; with one allowed it replaces the other, when full a toast says so. */
    static void toggle(Context context, ArrayList<String> selected, String path, int max) {
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (max == 1) {
            selected.clear();
            selected.add(path);
        } else if (selected.size() >= max) {
            Toast.makeText(context, "您最多只能选择" + max + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
    }

    private void onTileClick(int position) {
        if (mPhotoHelper != null) {
            if (position == 0) {
                takePhoto();
                return;
            }
            position--;
        }
        toggle(this, mSelectedPhotos, mPhotos.get(position), mMaxChooseCount);
        mAdapter.notifyDataSetChanged();
        updateSubmit();
    }

    /** A photo taken is returned at once, alone. */
    private void takePhoto() {
        try {
            startActivityForResult(mPhotoHelper.getTakePhotoIntent(), RC_TAKE_PHOTO);
        } catch (Exception e) {
            Toast.makeText(this, "当前设备不支持拍照", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_TAKE_PHOTO) {
            String path = mPhotoHelper.getCameraFilePath();
            // This stub returns a photo just taken straight to the caller. The library first opens
            // it in its picker preview so the user can confirm it.
            if (resultCode == RESULT_OK && path != null) {
                ArrayList<String> photos = new ArrayList<>();
                photos.add(path);
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, photos));
                finish();
            } else if (path != null) {
                File file = new File(path);
                if (file.length() == 0) {
                    file.delete();
                }
            }
        }
    }

    private void returnSelected() {
        if (mSelectedPhotos.isEmpty()) {
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, mSelectedPhotos));
        finish();
    }

    private void updateSubmit() {
        if (mSelectedPhotos.isEmpty()) {
            mSubmitTv.setText("确定");
            mSubmitTv.setEnabled(false);
            mSubmitTv.setAlpha(0.5f);
        } else {
            mSubmitTv.setText("确定(" + mSelectedPhotos.size() + "/" + mMaxChooseCount + ")");
            mSubmitTv.setEnabled(true);
            mSubmitTv.setAlpha(1f);
        }
    }

    private final class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPhotos.size() + (mPhotoHelper != null ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            if (mPhotoHelper != null) {
                return position == 0 ? null : mPhotos.get(position - 1);
            }
            return mPhotos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context c = parent.getContext();
            int size = parent.getWidth() > 0 ? (parent.getWidth() - dp(c, 6)) / 4 : dp(c, 88);
            String path = (String) getItem(position);
            if (path == null) {
                TextView camera = convertView instanceof TextView ? (TextView) convertView : new TextView(c);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setTextColor(Color.WHITE);
                camera.setBackgroundColor(Color.parseColor("#555555"));
                camera.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                return camera;
            }
            FrameLayout tile;
            ImageView image;
            TextView check;
            if (convertView instanceof FrameLayout) {
                tile = (FrameLayout) convertView;
                image = (ImageView) tile.getChildAt(0);
                check = (TextView) tile.getChildAt(1);
            } else {
                tile = new FrameLayout(c);
                image = new ImageView(c);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                tile.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                check = new TextView(c);
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(c, 22), dp(c, 22), Gravity.TOP | Gravity.END);
                lp.setMargins(0, dp(c, 4), dp(c, 4), 0);
                tile.addView(check, lp);
            }
            tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            Glide.with(c).load(path).centerCrop().into(image);
            boolean selected = mSelectedPhotos.contains(path);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selected ? Color.parseColor("#1AAD19") : Color.parseColor("#66000000"));
            circle.setStroke(dp(c, 1), Color.WHITE);
            check.setBackground(circle);
            check.setText(selected ? String.valueOf(mSelectedPhotos.indexOf(path) + 1) : "");
            tile.setContentDescription(selected ? "已选择" : "未选择");
            return tile;
        }
    }
}
