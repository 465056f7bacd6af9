/* Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple:bga-photopicker, not on Maven Central): only the members this
   app calls. A plain working viewer whose views are built in code. */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Shows one photo or pages through several (file paths or URLs). With a save directory, "保存" copies the current
 * photo there.
 */
public class BGAPhotoPreviewActivity extends Activity {
    private static final String EXTRA_SAVE_PHOTO_DIR = "EXTRA_SAVE_PHOTO_DIR";
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH";

    private ArrayList<String> mPhotos = new ArrayList<>();
    private File mSaveImgDir;
    private ViewPager mPager;
    private TextView mTitleTv;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPreviewActivity.class);
        }

        /** Directory that "保存" copies into; without it there is no save button. */
        public IntentBuilder saveImgDir(File saveImgDir) {
            mIntent.putExtra(EXTRA_SAVE_PHOTO_DIR, saveImgDir);
            return this;
        }

        public IntentBuilder previewPhoto(String photoPath) {
            mIntent.putExtra(EXTRA_PHOTO_PATH, photoPath);
            return this;
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder currentPosition(int currentPosition) {
            mIntent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mSaveImgDir = (File) intent.getSerializableExtra(EXTRA_SAVE_PHOTO_DIR);
        ArrayList<String> photos = intent.getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (photos != null) {
            mPhotos = new ArrayList<>(photos);
        } else if (intent.getStringExtra(EXTRA_PHOTO_PATH) != null) {
            mPhotos.add(intent.getStringExtra(EXTRA_PHOTO_PATH));
        }
        int current = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#333333"));
        bar.setPadding(dp(12), 0, dp(12), 0);
        TextView back = barText("返回");
        back.setOnClickListener(v -> finish());
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        mTitleTv = barText("");
        mTitleTv.setGravity(Gravity.CENTER);
        bar.addView(mTitleTv, new LinearLayout.LayoutParams(0, dp(48), 1));
        TextView save = barText("保存");
        save.setOnClickListener(v -> saveCurrent());
        save.setVisibility(mSaveImgDir == null ? View.INVISIBLE : View.VISIBLE);
        bar.addView(save, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        mPager = new ViewPager(this);
        mPager.setAdapter(new BGAPhotoPickerPreviewActivity.PhotoPagerAdapter(mPhotos));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle();
            }
        });
        root.addView(mPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        if (current >= 0 && current < mPhotos.size()) {
            mPager.setCurrentItem(current, false);
        }
        updateTitle();
    }

    private void updateTitle() {
        mTitleTv.setText(mPhotos.size() > 1 ? (mPager.getCurrentItem() + 1) + "/" + mPhotos.size() : "");
    }

    private TextView barText(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    /** Copies the current photo (a local file, or the downloaded copy of a URL) into the save directory. */
    private void saveCurrent() {
        if (mSaveImgDir == null || mPhotos.isEmpty()) {
            return;
        }
        final String path = mPhotos.get(mPager.getCurrentItem());
        final Context app = getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            try {
                File source = path.startsWith("http") ? Glide.with(app).asFile().load(path).submit().get() : new File(path);
                if (!mSaveImgDir.exists()) {
                    mSaveImgDir.mkdirs();
                }
                String name = path.substring(path.lastIndexOf('/') + 1);
                int query = name.indexOf('?');
                if (query >= 0) {
                    name = name.substring(0, query);
                }
                if (name.isEmpty()) {
                    name = "IMG_" + System.currentTimeMillis() + ".jpg";
                }
                File target = new File(mSaveImgDir, name);
                copy(source, target);
                message = "图片已保存到：" + target.getAbsolutePath();
            } catch (Exception e) {
                message = "保存图片失败";
            }
            final String text = message;
            main.post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static void copy(File source, File target) throws IOException {
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
