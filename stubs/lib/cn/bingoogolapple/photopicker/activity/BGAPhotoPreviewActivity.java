/* Stand-in for BGAPhotoPicker 2.x (cn.bingoogolapple:bga-photopicker, not on Maven Central): only the members this
   app calls. A plain working viewer whose views are built in code. */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Shows one photo or pages through several (file paths or URLs).
 */
public class BGAPhotoPreviewActivity extends Activity {
    private static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_PHOTO_PATH = "EXTRA_PHOTO_PATH";

    private ArrayList<String> mPhotos = new ArrayList<>();
    private ViewPager mPager;
    private TextView mTitleTv;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPreviewActivity.class);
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
        ArrayList<String> photos = intent.getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        if (photos != null) {
            mPhotos = new ArrayList<>(photos);
        } else if (intent.getStringExtra(EXTRA_PHOTO_PATH) != null) {
            mPhotos.add(intent.getStringExtra(EXTRA_PHOTO_PATH));
        }
        int current = intent.getIntExtra(EXTRA_CURRENT_POSITION, 0);

        mTitleTv = BGAPhotoPickerActivity.barText(this, "");
        LinearLayout root = BGAPhotoPickerActivity.screen(this, Color.BLACK, mTitleTv, null);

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
        // This stub leaves the title blank for a single photo. The library shows a title text
        // there too.
        mTitleTv.setText(mPhotos.size() > 1 ? (mPager.getCurrentItem() + 1) + "/" + mPhotos.size() : "");
    }
}
